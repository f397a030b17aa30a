package app.data.dao;

import java.util.ArrayList;
import java.util.concurrent.Callable;

class ReminderInsertAllCallable implements Callable<Void> {
  final ArrayList reminders;

  final ReminderDaoImpl dao;

   ReminderInsertAllCallable(ReminderDaoImpl dao, ArrayList reminders) {
    this.dao = dao;
    this.reminders=reminders;
  }

  @Override
  public Void call() {
    // endTransaction() sits in finally so it runs even if an insert throws;
    // setTransactionSuccessful() is then skipped.
    dao.database.beginTransaction();
    try {
      dao.insertAdapter.insert(reminders);
      dao.database.setTransactionSuccessful();
      return null;
    } finally {
      dao.database.endTransaction();
    }
  }


}
