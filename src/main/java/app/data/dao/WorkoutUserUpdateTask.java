package app.data.dao;

import app.model.ExerciseItem;

import java.util.concurrent.Callable;

/**
 * Updates one exercise. e() in finally runs even if the update throws, and m() is skipped then.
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
    dao.database.c();
    try {
      dao.updateAdapter.handle(exercise);
      dao.database.m();
      return null;
    } finally {
      dao.database.e();
    }
  }
}
