package app.data.dao;

import java.util.ArrayList;
import java.util.concurrent.Callable;

class ReminderInsertAllCallable implements Callable<Void> {
  final ArrayList reminders;

  final ReminderDaoImpl dao;

   ReminderInsertAllCallable(ReminderDaoImpl dao, ArrayList reminder) {
    this.dao = dao;
    this.reminders=reminder;
  }

  @Override
  public Void call() {
    // e() sits in finally so it runs even if an insert throws; m() is then skipped.
    dao.database.c();
    try {
      dao.insertAdapter.insert(reminders);
      dao.database.m();
      return null;
    } finally {
      dao.database.e();
    }
  }


}
