package app.data.dao;

import app.model.ExerciseItem;

import java.util.concurrent.Callable;

/**
 * Updates one exercise. endTransaction() in finally runs even if the update throws, and
 * setTransactionSuccessful() is skipped then.
 */
class WorkoutUserUpdateTask implements Callable<Void> {
  final WorkoutUserDaoImpl dao;

  final ExerciseItem exercise;

  WorkoutUserUpdateTask(WorkoutUserDaoImpl dao, ExerciseItem exercise) {
    this.dao = dao;
    this.exercise = exercise;
  }

  @Override
  public Void call() {
    dao.database.beginTransaction();
    try {
      dao.updateAdapter.handle(exercise);
      dao.database.setTransactionSuccessful();
      return null;
    } finally {
      dao.database.endTransaction();
    }
  }
}
