package app.data.dao;

import app.model.ExerciseSet;

import b.q.a.f_2;

/**
 * Writes an ExerciseSet into workout and replaces any row with the same id.
 */
class WorkoutInsertAdapter extends androidx.room.d_2<ExerciseSet> {
    final WorkoutDaoImpl dao;

    WorkoutInsertAdapter(WorkoutDaoImpl dao, androidx.room.RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String c() {
        return "INSERT OR REPLACE INTO `workout`(`id`,`title`,`description`,`timeDefault`,`countDefault`,`video`,`anim`,`type`,`isTwoSides`,`calories`,`group`,`title_language`,`description_language`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Column order: name to id, duration to timeDefault, reps to countDefault, image to video,
     * note to anim, unit to type, isDoubled to isTwoSides, weight to calories, rest to group.
     */
    @Override
    public void a(f_2 stmt, ExerciseSet value) {
        if (value.getName() == null) {
            stmt.a(1);
        } else {
            stmt.a(1, value.getName());
        }
        if (value.getTitle() == null) {
            stmt.a(2);
        } else {
            stmt.a(2, value.getTitle());
        }
        if (value.getDescription() == null) {
            stmt.a(3);
        } else {
            stmt.a(3, value.getDescription());
        }
        stmt.a(4, value.getDuration());
        stmt.a(5, value.getReps());
        if (value.getImage() == null) {
            stmt.a(6);
        } else {
            stmt.a(6, value.getImage());
        }
        if (value.getNote() == null) {
            stmt.a(7);
        } else {
            stmt.a(7, value.getNote());
        }
        stmt.a(8, value.getUnit());
        final int _tmp;
        // Stored as 1 or 0 in isTwoSides.
        _tmp = value.isDoubled() ? 1 : 0;
        stmt.a(9, (long) _tmp);
        stmt.a(10, value.getWeight());
        stmt.a(11, value.getRest());
        final String _tmp_1;
        // Both translation maps are stored as the text stringMapToJson returns. A null result
        // takes the separate null branch.
        _tmp_1 = dao.converter.stringMapToJson(value.getTitleTranslations());
        if (_tmp_1 == null) {
            stmt.a(12);
        } else {
            stmt.a(12, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = dao.converter.stringMapToJson(value.getDescriptionTranslations());
        if (_tmp_2 == null) {
            stmt.a(13);
        } else {
            stmt.a(13, _tmp_2);
        }
    }
}
