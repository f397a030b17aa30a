package app.data.dao;

import java.util.List;
import java.util.concurrent.Callable;

class UserChallengeInsertTask implements Callable<Void> {
  final List entries;

  final UserChallengeDaoImpl dao;

  UserChallengeInsertTask(final UserChallengeDaoImpl dao, final List entries) {
    this.dao = dao;
    this.entries = entries;
  }

  /**
   * If the adapter call throws, m() is skipped, while e() in finally still runs.
   */
  @Override
  public Void call() {
    dao.db.c();
    try {
      dao.updateAdapter.a(entries);
      dao.db.m();
      return null;
    } finally {
      dao.db.e();
    }
  }
}
