/*
 * Holds the reusable Room statement that deletes every row of the day_history table, with no
 * filter or arguments.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DayHistoryClearer extends SharedSQLiteStatement {
  final DayHistoryDaoImpl dao;

  DayHistoryClearer(DayHistoryDaoImpl dao, RoomDatabase db) {
    super(db);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `day_history`";
  }
}
