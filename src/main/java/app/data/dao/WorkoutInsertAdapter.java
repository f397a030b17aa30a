/*
 * Room insertion adapter that stores ExerciseSet objects as rows of the workout table with INSERT
 * OR REPLACE, so a row with an existing id is replaced. bind fills the thirteen placeholders in
 * the order of the column list and maps the model's getters onto columns with different names. It
 * turns the two translation maps into strings through WorkoutDaoImpl's converter.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;

import app.model.ExerciseSet;

import androidx.sqlite.db.SupportSQLiteStatement;

class WorkoutInsertAdapter extends EntityInsertionAdapter<ExerciseSet> {
    final WorkoutDaoImpl dao;

    WorkoutInsertAdapter(WorkoutDaoImpl dao, androidx.room.RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        // `group` must stay backquoted because GROUP is an SQL keyword.
        return "INSERT OR REPLACE INTO `workout`(`id`,`title`,`description`,`timeDefault`,`countDefault`,`video`,`anim`,`type`,`isTwoSides`,`calories`,`group`,`title_language`,`description_language`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, ExerciseSet value) {
        // Getter to column, in placeholder order: name→id, title, description,
        // duration→timeDefault, reps→countDefault, image→video, note→anim, unit→type,
        // doubled→isTwoSides, weight→calories, rest→group, then the two translation maps.
        if (value.getName() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getName());
        }
        if (value.getTitle() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getTitle());
        }
        if (value.getDescription() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getDescription());
        }
        stmt.bindLong(4, value.getDuration());
        stmt.bindLong(5, value.getReps());
        if (value.getImage() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.getImage());
        }
        if (value.getNote() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, value.getNote());
        }
        stmt.bindLong(8, value.getUnit());
        final int _tmp;
        // isTwoSides is stored as 1 or 0.
        _tmp = value.isDoubled() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        // weight is bound as a double into calories; the primitive values at placeholders 4, 5, 8,
        // 9, 10 and 11 have no NULL path.
        stmt.bindDouble(10, value.getWeight());
        stmt.bindLong(11, value.getRest());
        final String _tmp_1;
        _tmp_1 = dao.converter.stringMapToJson(value.getTitleTranslations());
        // A null string from the converter stores NULL in title_language; description_language
        // below follows the same rule.
        if (_tmp_1 == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindString(12, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = dao.converter.stringMapToJson(value.getDescriptionTranslations());
        if (_tmp_2 == null) {
            stmt.bindNull(13);
        } else {
            stmt.bindString(13, _tmp_2);
        }
    }
}
