package app.data.dao;

import java.util.List;
import java.util.concurrent.Callable;

class UserChallengeInsertTask implements Callable<Void> {
  final List entries;

  final ChallengeUserDaoImpl dao;

  UserChallengeInsertTask(final ChallengeUserDaoImpl dao, final List entries) {
    this.dao = dao;
    this.entries = entries;
  }

  /**
   * If the adapter call throws, setTransactionSuccessful() is skipped, while endTransaction() in
   * finally still runs.
   */
  @Override
  public Void call() {
    dao.database.beginTransaction();
    try {
      dao.insertAdapter.insert(entries);
      dao.database.setTransactionSuccessful();
      return null;
    } finally {
      dao.database.endTransaction();
    }
  }
}
