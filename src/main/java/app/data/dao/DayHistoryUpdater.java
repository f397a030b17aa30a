/*
 * Room adapter that rewrites all six columns of the day_history row whose id equals the entry's
 * timestamp; UPDATE OR ABORT makes a constraint conflict abort the statement.
 */
package app.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import app.model.DayEntry;

import androidx.sqlite.db.SupportSQLiteStatement;

class DayHistoryUpdater extends EntityDeletionOrUpdateAdapter<DayEntry> {
  final DayHistoryDaoImpl dao;

  DayHistoryUpdater(DayHistoryDaoImpl dao, RoomDatabase db) {
    super(db);
    this.dao = dao;
  }

  @Override
  public void bind(SupportSQLiteStatement statement, DayEntry entity) {
    statement.bindLong(1, entity.getTimestamp());
    // The Date goes through the DAO's shared converter, so it is stored as the long that the read
    // methods decode.
    statement.bindLong(2, dao.dateConverter.dateToTimestamp(entity.getDate()));
    statement.bindDouble(3, entity.getWeight());
    statement.bindDouble(4, entity.getHeight());
    statement.bindDouble(5, entity.getCalories());
    statement.bindLong(6, entity.getExerciseCount());
    // The WHERE key reuses the timestamp from argument 1, so the id keeps its value.
    statement.bindLong(7, entity.getTimestamp());
  }

  @Override
  public String createQuery() {
    return "UPDATE OR ABORT `day_history` SET `id` = ?,`date` = ?,`weight` = ?,`height` = ?,`calories` = ?,`exercises` = ? WHERE `id` = ?";
  }
}
