package app.data.dao;

import app.model.Reminder;

import java.util.concurrent.Callable;

class ReminderInsertCallable implements Callable<Void> {
  final Reminder reminder;

  final ReminderDaoImpl dao;

   ReminderInsertCallable(ReminderDaoImpl dao, Reminder reminder) {
    this.dao = dao;
    this.reminder=reminder;
  }

  @Override
  public Void call() {
    // endTransaction() runs in finally whether or not the insert throws, and
    // setTransactionSuccessful() is reached only on success.
    dao.database.beginTransaction();
    try {
      dao.insertAdapter.insert(reminder);
      dao.database.setTransactionSuccessful();
      return null;
    } finally {
      dao.database.endTransaction();
    }
  }
}
