package app.data.dao;

import app.model.Reminder;

import java.util.concurrent.Callable;

class ReminderUpdateCallable implements Callable<Void> {
  final Reminder reminder;

  final ReminderDaoImpl dao;

   ReminderUpdateCallable(ReminderDaoImpl dao, Reminder reminder) {
    this.dao = dao;
    this.reminder=reminder;
  }

  @Override
  public Void call() {
    // endTransaction() runs in finally whether or not the update throws, and
    // setTransactionSuccessful() is reached only on success.
    dao.database.beginTransaction();
    try {
      dao.updateAdapter.handle(reminder);
      dao.database.setTransactionSuccessful();
      return null;
    } finally {
      dao.database.endTransaction();
    }
  }

}
