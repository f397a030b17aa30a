package app.data.dao;

import androidx.room.D;
import androidx.room.u;

class HistoryClearStatement extends D {
  final HistoryDaoImpl dao;

  HistoryClearStatement(final HistoryDaoImpl dao, final u __db) {
    super(__db);
    this.dao = dao;
  }

  /**
   * There is no WHERE clause, so every section_history row is removed.
   */
  @Override
  public String c() {
    return "DELETE FROM section_history";
  }
}
