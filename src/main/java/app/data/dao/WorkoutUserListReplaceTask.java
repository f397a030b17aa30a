package app.data.dao;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Writes the list through insertAdapter. e() in finally runs even if the write throws, and m() is
 * skipped then.
 */
class WorkoutUserListReplaceTask implements Callable<Void> {
  final WorkoutUserDaoImpl dao;

  final List list;

  WorkoutUserListReplaceTask(WorkoutUserDaoImpl dao, List list) {
    this.dao = dao;
    this.list = list;
  }

  @Override
  public Void call() {
    dao.database.c();
    try {
      dao.insertAdapter.insert(list);
      dao.database.m();
      return null;
    } finally {
      dao.database.e();
    }
  }
}
