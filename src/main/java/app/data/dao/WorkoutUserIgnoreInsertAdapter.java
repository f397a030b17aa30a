/*
 * Maps an ExerciseItem onto the seven parameters of an insert into workout_user. With OR IGNORE, a
 * row that conflicts with an existing key is skipped, and the stored row stays unchanged.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.model.ExerciseItem;

class WorkoutUserIgnoreInsertAdapter extends EntityInsertionAdapter<ExerciseItem> {
    final WorkoutUserDaoImpl dao;
    WorkoutUserIgnoreInsertAdapter(WorkoutUserDaoImpl dao, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        return "INSERT OR IGNORE INTO `workout_user`(`workoutUserId`,`id`,`time`,`count`,`status`,`calories`,`isReplaced`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, ExerciseItem exercise) {
        // The two string columns bind NULL when their getter returns null.
        if(exercise.getTitle() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, exercise.getTitle());
        }

        if(exercise.getLabel() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, exercise.getLabel());
        }

        // The integer fields are widened to long, and the calories are bound as a double.
        statement.bindLong(3, exercise.getDuration());
        statement.bindLong(4, exercise.getCount());
        statement.bindLong(5, exercise.getRest());
        statement.bindDouble(6, exercise.getCalories());
        // The boolean is stored as 1 for true and 0 for false, matching how nonzero integers read
        // back as true.
        statement.bindLong(7, exercise.isReplaced() ? 1 : 0);
    }


}
