package app.data.dao;

import app.model.ExerciseItem;

import java.util.concurrent.Callable;

/**
 * Inserts one exercise through insertListAdapter. e() in finally runs even if the insert throws,
 * and m() is skipped then.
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
    dao.database.c();
    try {
      dao.insertListAdapter.insert(exercise);
      dao.database.m();
      return null;
    } finally {
      dao.database.e();
    }
  }
}
