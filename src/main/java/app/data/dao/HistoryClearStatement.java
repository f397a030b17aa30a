/*
 * Holds the shared statement that deletes every row of section_history. SharedSQLiteStatement lets
 * HistoryDaoImpl reuse one compiled statement instead of building it on each call.
 */
package app.data.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

class HistoryClearStatement extends SharedSQLiteStatement {
  final HistoryDaoImpl dao;

  HistoryClearStatement(final HistoryDaoImpl dao, final RoomDatabase __db) {
    super(__db);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    return "DELETE FROM section_history";
  }
}
