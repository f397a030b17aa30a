package app.data.dao;

import androidx.room.c_2;
import androidx.room.u;
import app.model.Exercise;
import b.q.a.f_2;

class ChallengeDeleteAdapter extends c_2<Exercise> {
  final ChallengeDaoImpl dao;

  ChallengeDeleteAdapter(final ChallengeDaoImpl dao, final u __db) {
    super(__db);
    this.dao = dao;
  }

  @Override
  public String c() {
    return "DELETE FROM `challenge` WHERE `id` = ?";
  }

  /**
   * The id column holds the Exercise name, so getName alone picks the row to delete.
   */
  @Override
  public void a(f_2 statement, Exercise entity) {
    if (entity.getName() == null) {
      statement.a(1);
    } else {
      statement.a(1, entity.getName());
    }
  }
}
