/*
 * Supplies Room with a DELETE on workout_user keyed on `workoutUserId`. It binds the item's
 * getTitle(), or SQL NULL when that is null, in which case the `=` comparison matches no row.
 */
package app.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.model.ExerciseItem;

class WorkoutUserDeletionAdapter extends EntityDeletionOrUpdateAdapter<ExerciseItem> {
    final WorkoutUserDaoImpl dao;

    WorkoutUserDeletionAdapter(WorkoutUserDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `workout_user` WHERE `workoutUserId` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, ExerciseItem exercise) {
        // A null title binds NULL rather than calling bindString with null.
        if(exercise.getTitle() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, exercise.getTitle());
        }

    }

}
