package app.data.dao;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Deletes the list's rows through deleteAdapter. endTransaction() in finally runs even if the
 * delete throws, and setTransactionSuccessful() is skipped then.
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
    dao.database.beginTransaction();
    try {
      dao.deleteAdapter.handleMultiple(list);
      dao.database.setTransactionSuccessful();
      return null;
    } finally {
      dao.database.endTransaction();
    }
  }
}
