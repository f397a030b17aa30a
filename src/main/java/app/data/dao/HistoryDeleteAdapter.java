/*
 * Binds a HistoryRecord's id as the only parameter of a DELETE on section_history, so the row
 * removed is chosen by id alone and no other field of the record is checked.
 */
package app.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import app.model.HistoryRecord;
import androidx.sqlite.db.SupportSQLiteStatement;

class HistoryDeleteAdapter extends EntityDeletionOrUpdateAdapter<HistoryRecord> {
  final HistoryDaoImpl dao;

  HistoryDeleteAdapter(final HistoryDaoImpl dao, final RoomDatabase __db) {
    super(__db);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `section_history` WHERE `id` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, HistoryRecord entity) {
    statement.bindLong(1, entity.getId());
  }
}
