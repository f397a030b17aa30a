package app.data.dao;

import app.model.DayEntry;

import java.util.concurrent.Callable;

/**
 * Updates one entry. e() in finally runs even if the update throws, and m() is skipped then.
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
    dao.database.c();
    try {
      dao.updateAdapter.handle(entry);
      dao.database.m();
      return null;
    } finally {
      dao.database.e();
    }
  }
}
