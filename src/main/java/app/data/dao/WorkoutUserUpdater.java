/*
 * Room adapter that updates one workout_user row from an ExerciseItem, binding seven SET values
 * and then the WHERE key.
 */
package app.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import app.model.ExerciseItem;

import androidx.sqlite.db.SupportSQLiteStatement;

class WorkoutUserUpdater extends EntityDeletionOrUpdateAdapter<ExerciseItem> {
  final WorkoutUserDaoImpl dao;

  WorkoutUserUpdater(WorkoutUserDaoImpl dao, RoomDatabase db) {
    super(db);
    this.dao = dao;
  }

  @Override
  public void bind(SupportSQLiteStatement statement, ExerciseItem entity) {
    // Null strings get bindNull, because SQLite's bindString rejects a null value.
    if (entity.getTitle() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.getTitle());
    }
    if (entity.getLabel() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getLabel());
    }
    statement.bindLong(3, entity.getDuration());
    statement.bindLong(4, entity.getCount());
    statement.bindLong(5, entity.getRest());
    statement.bindDouble(6, entity.getCalories());
    // isReplaced is stored as 1 or 0, since SQLite has no boolean type.
    statement.bindLong(7, entity.isReplaced() ? 1 : 0);
    // The title is bound again as the WHERE key, so the row is found by the same value written
    // into workoutUserId.
    if (entity.getTitle() == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, entity.getTitle());
    }
  }

  @Override
  public String createQuery() {
    return "UPDATE OR ABORT `workout_user` SET `workoutUserId` = ?,`id` = ?,`time` = ?,`count` = ?,`status` = ?,`calories` = ?,`isReplaced` = ? WHERE `workoutUserId` = ?";
  }
}
