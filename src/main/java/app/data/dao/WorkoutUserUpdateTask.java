package app.data.dao;

import app.model.Exercise2;

import java.util.concurrent.Callable;

/**
 * Updates one exercise. e() in finally runs even if the update throws, and m() is skipped then.
 */
class WorkoutUserUpdateTask implements Callable<Void> {
  final WorkoutUserDaoImpl dao;

  final Exercise2 exercise;

  WorkoutUserUpdateTask(WorkoutUserDaoImpl dao, Exercise2 exercise) {
    this.dao = dao;
    this.exercise = exercise;
  }

  @Override
  public Void call() {
    dao.database.c();
    try {
      dao.updateAdapter.a(exercise);
      dao.database.m();
      return null;
    } finally {
      dao.database.e();
    }
  }
}
