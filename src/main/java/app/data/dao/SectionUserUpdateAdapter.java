/*
 * Room update adapter that rewrites every column of the section_user row whose id equals the
 * Routine's name. SectionUserDaoImpl.update calls handle inside a transaction. Bindings 1 to 5
 * follow the insert adapter's column order and conversions.
 */
package app.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import app.model.Routine;

import androidx.sqlite.db.SupportSQLiteStatement;

class SectionUserUpdateAdapter extends EntityDeletionOrUpdateAdapter<Routine> {
    final SectionUserDaoImpl dao;

    SectionUserUpdateAdapter(SectionUserDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        return "UPDATE OR ABORT `section_user` SET `id` = ?,`isFavorite` = ?,`status` = ?,`updated` = ?,`workoutsId` = ? WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Routine value) {
        if (value.getName() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getName());
        }
        final int _tmp;
        _tmp = value.isFavorite() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        stmt.bindLong(3, value.getProgress());
        // The Date is turned into a long by the DAO's shared dateConverter, with no NULL path for
        // updated.
        stmt.bindLong(4, dao.dateConverter.dateToTimestamp(value.getLastToggled()));
        final String _tmp_2;
        _tmp_2 = dao.listConverter.stringListToJson(value.getExercises());
        if (_tmp_2 == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, _tmp_2);
        }
        // Placeholder 6 is the WHERE key, bound from the same name as placeholder 1, so id never
        // changes. A name with no stored row, or a null name, updates nothing.
        if (value.getName() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.getName());
        }
    }
}
