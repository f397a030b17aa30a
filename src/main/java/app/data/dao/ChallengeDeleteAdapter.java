/*
 * Supplies the DELETE statement for one challenge row and binds the entity's getName() as the id
 * to match. A null name binds NULL, and `id` = NULL is never true, so nothing is deleted.
 */
package app.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import app.model.Exercise;
import androidx.sqlite.db.SupportSQLiteStatement;

class ChallengeDeleteAdapter extends EntityDeletionOrUpdateAdapter<Exercise> {
  final ChallengeDaoImpl dao;

  ChallengeDeleteAdapter(final ChallengeDaoImpl dao, final RoomDatabase __db) {
    super(__db);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `challenge` WHERE `id` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, Exercise entity) {
    if (entity.getName() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.getName());
    }
  }
}
