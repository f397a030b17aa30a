package app.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import app.model.DayEntry;

import b.q.a.f_2;

/**
 * Deletes one day_history row matched on id, which is bound from the entry's timestamp.
 */
class DayHistoryDeleter extends androidx.room.c_2<DayEntry> {
  final DayHistoryDaoImpl dao;

  DayHistoryDeleter(DayHistoryDaoImpl dao, RoomDatabase db) {
    super(db);
    this.dao = dao;
  }

  @Override
  public void a(f_2 statement, DayEntry entity) {
    statement.a(1, entity.getTimestamp());
  }

  @Override
  public String c() {
    return "DELETE FROM `day_history` WHERE `id` = ?";
  }
}
