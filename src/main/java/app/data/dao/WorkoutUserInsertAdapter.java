/*
 * Maps an ExerciseItem onto the seven parameters of an insert into workout_user. With OR REPLACE,
 * a row that conflicts on a key replaces the existing one rather than failing, which differs from
 * the IGNORE adapter that keeps the old row.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.model.ExerciseItem;

class WorkoutUserInsertAdapter extends EntityInsertionAdapter<ExerciseItem> {
    final WorkoutUserDaoImpl dao;
    WorkoutUserInsertAdapter(WorkoutUserDaoImpl dao, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = dao;

    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `workout_user`(`workoutUserId`,`id`,`time`,`count`,`status`,`calories`,`isReplaced`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, ExerciseItem exercise) {
        // getTitle() fills `workoutUserId`, the first column listed, and a null title is bound as
        // SQL NULL.
        if(exercise.getTitle() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, exercise.getTitle());
        }

        // getLabel() fills the `id` column, bound as NULL when absent.
        if(exercise.getLabel() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, exercise.getLabel());
        }

        // getRest() goes to `status`, getCalories() to `calories`.
        statement.bindLong(3, exercise.getDuration());
        statement.bindLong(4, exercise.getCount());
        statement.bindLong(5, exercise.getRest());
        statement.bindDouble(6, exercise.getCalories());
        // isReplaced is written as 1 or 0, since the column holds an integer.
        statement.bindLong(7, exercise.isReplaced() ? 1 : 0);
    }
}
