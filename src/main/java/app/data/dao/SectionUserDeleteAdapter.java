/*
 * Room delete adapter for section_user that finds the row by the Routine's name alone; isFavorite,
 * status, updated and workoutsId play no part. SectionUserDaoImpl builds it and keeps it
 * privately.
 */
package app.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import app.model.Routine;

import androidx.sqlite.db.SupportSQLiteStatement;

class SectionUserDeleteAdapter extends EntityDeletionOrUpdateAdapter<Routine> {
    final SectionUserDaoImpl dao;

    SectionUserDeleteAdapter(SectionUserDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `section_user` WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Routine value) {
        // A null name binds NULL, which `id = ?` never matches.
        if (value.getName() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getName());
        }
    }
}
