/*
 * Binds an Exercise into an UPDATE OR ABORT on challenge that rewrites all five columns of the row
 * whose id equals getName(). Since both the SET id and the WHERE id come from getName(), this
 * statement cannot change a row's id, and a null name matches no row. OR ABORT makes a constraint
 * violation stop just this statement with an error.
 */
package app.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import app.model.Exercise;
import androidx.sqlite.db.SupportSQLiteStatement;

class ChallengeUpdateAdapter extends EntityDeletionOrUpdateAdapter<Exercise> {
  final ChallengeDaoImpl dao;

  ChallengeUpdateAdapter(final ChallengeDaoImpl dao, final RoomDatabase __db) {
    super(__db);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    return "UPDATE OR ABORT `challenge` SET `id` = ?,`week` = ?,`day` = ?,`sectionId` = ?,`status` = ? WHERE `id` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, Exercise entity) {
    if (entity.getName() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.getName());
    }
    // This uses the same positional pairing as the insert adapter: sets to week, reps to day,
    // notes to sectionId and restSeconds to status.
    statement.bindLong(2, entity.getSets());
    statement.bindLong(3, entity.getReps());
    if (entity.getNotes() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.getNotes());
    }
    statement.bindLong(5, entity.getRestSeconds());
    // The id is bound a second time for the WHERE clause
    if (entity.getName() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.getName());
    }
  }
}
