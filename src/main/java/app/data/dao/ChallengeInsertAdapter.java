package app.data.dao;

import androidx.room.d_2;
import androidx.room.u;
import app.model.Exercise;
import b.q.a.f_2;

class ChallengeInsertAdapter extends d_2<Exercise> {
  final ChallengeDaoImpl dao;

  ChallengeInsertAdapter(final ChallengeDaoImpl dao, final u __db) {
    super(__db);
    this.dao = dao;
  }

  @Override
  public String c() {
    // OR REPLACE deletes a conflicting row and writes this one instead of failing.
    return "INSERT OR REPLACE INTO `challenge`(`id`,`week`,`day`,`sectionId`,`status`) VALUES (?,?,?,?,?)";
  }

  /**
   * Column id takes name, week takes sets, day takes reps, sectionId takes notes and status takes
   * restSeconds. Readers depend on this pairing.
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
  }
}
