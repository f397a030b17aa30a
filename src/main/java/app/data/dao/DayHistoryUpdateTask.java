package app.data.dao;

import app.model.DayEntry;

import java.util.concurrent.Callable;

/**
 * Updates one entry. endTransaction() in finally runs even if the update throws, and
 * setTransactionSuccessful() is skipped then.
 */
class DayHistoryUpdateTask implements Callable<Void> {
  final DayHistoryDaoImpl dao;

  final DayEntry entry;

  DayHistoryUpdateTask(DayHistoryDaoImpl dao, DayEntry entry) {
    this.dao = dao;
    this.entry = entry;
  }

  @Override
  public Void call() {
    dao.database.beginTransaction();
    try {
      dao.updateAdapter.handle(entry);
      dao.database.setTransactionSuccessful();
      return null;
    } finally {
      dao.database.endTransaction();
    }
  }
}
