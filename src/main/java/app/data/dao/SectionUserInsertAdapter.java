/*
 * Room insertion adapter that writes Routines into section_user with INSERT OR REPLACE, so a row
 * whose id already exists is replaced with all five new values. SectionUserInsertTask and
 * SectionUserBatchInsertTask call it inside their transactions through the DAO's insertAdapter
 * field. bind converts values with the DAO's shared converters.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import app.model.Routine;

import androidx.sqlite.db.SupportSQLiteStatement;

class SectionUserInsertAdapter extends EntityInsertionAdapter<Routine> {
    final SectionUserDaoImpl dao;

    SectionUserInsertAdapter(SectionUserDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `section_user`(`id`,`isFavorite`,`status`,`updated`,`workoutsId`) VALUES (?,?,?,?,?)";
    }

    /**
     * Bound in column order: name to id, favorite to isFavorite, progress to status,
     * lastToggled to updated, exercises to workoutsId.
     */
    @Override
    public void bind(SupportSQLiteStatement stmt, Routine value) {
        if (value.getName() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getName());
        }
        final int _tmp;
        // Stored as integer 1 or 0, which is what the favorites query tests with isFavorite = 1.
        _tmp = value.isFavorite() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        stmt.bindLong(3, value.getProgress());
        // updated has no null branch; whatever long the converter returns is bound.
        stmt.bindLong(4, dao.dateConverter.dateToTimestamp(value.getLastToggled()));
        final String _tmp_2;
        _tmp_2 = dao.listConverter.stringListToJson(value.getExercises());
        // A null string from the list converter stores NULL in workoutsId.
        if (_tmp_2 == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, _tmp_2);
        }
    }
}
