/*
 * Supplies Room with a DELETE on the workout table keyed on `id`. The parameter is the entity's
 * getName() value, or SQL NULL when that is null; with NULL, the `=` comparison matches no row.
 */
package app.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.model.ExerciseSet;

class WorkoutDeletionAdapter extends EntityDeletionOrUpdateAdapter<ExerciseSet> {
    final WorkoutDaoImpl dao;
    WorkoutDeletionAdapter(WorkoutDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `workout` WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, ExerciseSet entity) {
        if(entity.getName() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.getName());
        }

    }

}
