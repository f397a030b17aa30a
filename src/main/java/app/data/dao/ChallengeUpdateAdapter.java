package app.data.dao;

import androidx.room.c_2;
import androidx.room.u;
import app.model.Exercise;
import b.q.a.f_2;

class ChallengeUpdateAdapter extends c_2<Exercise> {
  final ChallengeDaoImpl dao;

  ChallengeUpdateAdapter(final ChallengeDaoImpl dao, final u __db) {
    super(__db);
    this.dao = dao;
  }

  @Override
  public String c() {
    // OR ABORT cancels this statement on a constraint failure.
    return "UPDATE OR ABORT `challenge` SET `id` = ?,`week` = ?,`day` = ?,`sectionId` = ?,`status` = ? WHERE `id` = ?";
  }

  /**
   * Uses the same field-to-column pairing as ChallengeInsertAdapter. The WHERE also uses getName,
   * so the updated row is the one whose id already equals the name.
   */
  @Override
  public void a(f_2 statement, Exercise entity) {
    if (entity.getName() == null) {
      statement.a(1);
    } else {
      statement.a(1, entity.getName());
    }
    statement.a(2, entity.getSets());
    statement.a(3, entity.getReps());
    if (entity.getNotes() == null) {
      statement.a(4);
    } else {
      statement.a(4, entity.getNotes());
    }
    statement.a(5, entity.getRestSeconds());
    // The id is bound a second time for the WHERE clause
    if (entity.getName() == null) {
      statement.a(6);
    } else {
      statement.a(6, entity.getName());
    }
  }
}
