package app.data.dao;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Inserts the whole list in one call. endTransaction() in finally runs even if the insert throws,
 * and setTransactionSuccessful() is skipped then.
 */
class WorkoutUserListInsertTask implements Callable<Void> {
  final WorkoutUserDaoImpl dao;

  final List list;

  WorkoutUserListInsertTask(WorkoutUserDaoImpl dao, List list) {
    this.dao = dao;
    this.list = list;
  }

  @Override
  public Void call() {
    dao.database.beginTransaction();
    try {
      dao.insertAdapter.insert(list);
      dao.database.setTransactionSuccessful();
      return null;
    } finally {
      dao.database.endTransaction();
    }
  }
}
