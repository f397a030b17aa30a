package app.data.dao;

import app.model.ExerciseItem;

import java.util.concurrent.Callable;

/**
 * Inserts one exercise through insertIgnoreAdapter. endTransaction() in finally runs even if the
 * insert throws, and setTransactionSuccessful() is skipped then.
 */
class WorkoutUserInsertTask implements Callable<Void> {
  final WorkoutUserDaoImpl dao;

  final ExerciseItem exercise;

  WorkoutUserInsertTask(WorkoutUserDaoImpl dao, ExerciseItem exercise) {
    this.dao = dao;
    this.exercise = exercise;
  }

  @Override
  public Void call() {
    dao.database.beginTransaction();
    try {
      dao.insertIgnoreAdapter.insert(exercise);
      dao.database.setTransactionSuccessful();
      return null;
    } finally {
      dao.database.endTransaction();
    }
  }
}
