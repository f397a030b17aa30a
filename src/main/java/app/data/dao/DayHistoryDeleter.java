/*
 * Room adapter that deletes one day_history row. The entry's timestamp is bound as the only
 * argument and matched against the id column, so all other fields are ignored.
 */
package app.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import app.model.DayEntry;

import androidx.sqlite.db.SupportSQLiteStatement;

class DayHistoryDeleter extends EntityDeletionOrUpdateAdapter<DayEntry> {
  final DayHistoryDaoImpl dao;

  DayHistoryDeleter(DayHistoryDaoImpl dao, RoomDatabase db) {
    super(db);
    this.dao = dao;
  }

  @Override
  public void bind(SupportSQLiteStatement statement, DayEntry entity) {
    statement.bindLong(1, entity.getTimestamp());
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `day_history` WHERE `id` = ?";
  }
}
