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
   * m() is reached only if the insert returns. e() in finally runs either way.
   */
  @Override
  public Void call() {
    dao.__db.c();
    try {
      dao.insertAdapter.insert(entry);
      dao.__db.m();
      return null;
    } finally {
      dao.__db.e();
    }
  }
}
