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
    // e() runs in finally whether or not the insert throws, and m() is reached only on success.
    dao.database.c();
    try {
      dao.insertAdapter.insert(reminder);
      dao.database.m();
      return null;
    } finally {
      dao.database.e();
    }
  }
}
