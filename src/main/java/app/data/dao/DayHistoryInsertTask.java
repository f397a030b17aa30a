package app.data.dao;

import app.model.DayEntry;

import java.util.concurrent.Callable;

/**
 * Inserts one entry. endTransaction() in finally runs even if the insert throws, and
 * setTransactionSuccessful() is skipped then.
 */
class DayHistoryInsertTask implements Callable<Void> {
  final DayHistoryDaoImpl dao;

  final DayEntry entry;

  DayHistoryInsertTask(DayHistoryDaoImpl dao, DayEntry entry) {
    this.dao = dao;
    this.entry = entry;
  }

  @Override
  public Void call() {
    dao.database.beginTransaction();
    try {
      dao.insertAdapter.insert(entry);
      dao.database.setTransactionSuccessful();
      return null;
    } finally {
      dao.database.endTransaction();
    }
  }
}
