package app.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import app.model.ExerciseItem;

import b.q.a.f_2;

/**
 * Updates one workout_user row. The bind order must match the eight placeholders in the SQL
 * string.
 */
class WorkoutUserUpdater extends androidx.room.c_2<ExerciseItem> {
  final WorkoutUserDaoImpl dao;

  WorkoutUserUpdater(WorkoutUserDaoImpl dao, RoomDatabase db) {
    super(db);
    this.dao = dao;
  }

  @Override
  public void a(f_2 statement, ExerciseItem entity) {
    // Null strings are bound as SQL NULL instead of text.
    if (entity.getTitle() == null) {
      statement.a(1);
    } else {
      statement.a(1, entity.getTitle());
    }
    if (entity.getLabel() == null) {
      statement.a(2);
    } else {
      statement.a(2, entity.getLabel());
    }
    statement.a(3, entity.getDuration());
    statement.a(4, entity.getCount());
    statement.a(5, entity.getRest());
    statement.a(6, entity.getPrice());
    // The boolean is stored in isReplaced as 1 or 0.
    statement.a(7, entity.isChecked() ? 1 : 0);
    // The WHERE key comes from getTitle, the same value set into workoutUserId in slot 1.
    if (entity.getTitle() == null) {
      statement.a(8);
    } else {
      statement.a(8, entity.getTitle());
    }
  }

  @Override
  public String c() {
    return "UPDATE OR ABORT `workout_user` SET `workoutUserId` = ?,`id` = ?,`time` = ?,`count` = ?,`status` = ?,`calories` = ?,`isReplaced` = ? WHERE `workoutUserId` = ?";
  }
}
