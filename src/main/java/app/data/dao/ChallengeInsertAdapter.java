/*
 * Binds an Exercise to the five columns of an INSERT OR REPLACE on challenge, so a row whose id
 * already exists is replaced instead of raising a constraint error. ChallengeDaoImpl.insertAll
 * runs it inside a transaction.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import app.model.Exercise;
import androidx.sqlite.db.SupportSQLiteStatement;

class ChallengeInsertAdapter extends EntityInsertionAdapter<Exercise> {
  final ChallengeDaoImpl dao;

  ChallengeInsertAdapter(final ChallengeDaoImpl dao, final RoomDatabase __db) {
    super(__db);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `challenge`(`id`,`week`,`day`,`sectionId`,`status`) VALUES (?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, Exercise entity) {
    // Parameter order follows the column list: name fills id, sets fills week, reps fills day,
    // notes fills sectionId and restSeconds fills status, the same pairing the DAO's reads map
    // back.
    if (entity.getName() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.getName());
    }
    statement.bindLong(2, entity.getSets());
    statement.bindLong(3, entity.getReps());
    if (entity.getNotes() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.getNotes());
    }
    statement.bindLong(5, entity.getRestSeconds());
  }
}
