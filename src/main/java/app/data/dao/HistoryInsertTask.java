package app.data.dao;

import app.model.HistoryRecord;

import java.util.concurrent.Callable;

class HistoryInsertTask implements Callable<Void> {
  final HistoryRecord entry;

  final HistoryDaoImpl dao;

  HistoryInsertTask(final HistoryDaoImpl dao, final HistoryRecord entry) {
    this.dao = dao;
    this.entry = entry;
  }

  /**
   * setTransactionSuccessful() is reached only if the insert returns. endTransaction() in finally
   * runs either way.
   */
  @Override
  public Void call() {
    dao.__db.beginTransaction();
    try {
      dao.insertAdapter.insert(entry);
      dao.__db.setTransactionSuccessful();
      return null;
    } finally {
      dao.__db.endTransaction();
    }
  }
}
