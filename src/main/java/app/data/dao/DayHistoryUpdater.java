package app.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import app.model.DayEntry;

import b.q.a.f_2;

/**
 * Updates a day_history row by id. Slots 1 and 7 both take the timestamp, so the row keeps its id.
 */
class DayHistoryUpdater extends androidx.room.c_2<DayEntry> {
  final DayHistoryDaoImpl dao;

  DayHistoryUpdater(DayHistoryDaoImpl dao, RoomDatabase db) {
    super(db);
    this.dao = dao;
  }

  @Override
  public void a(f_2 statement, DayEntry entity) {
    statement.a(1, entity.getTimestamp());
    // The date is stored as a long through the same converter that reads it back.
    final long day = dao.dateConverter.dateToTimestamp(entity.getDate());
    statement.a(2, day);
    // bestValue is written to weight, goal to height, total to calories and count to exercises.
    statement.a(3, entity.getBestValue());
    statement.a(4, entity.getGoal());
    statement.a(5, entity.getTotal());
    statement.a(6, entity.getCount());
    statement.a(7, entity.getTimestamp());
  }

  @Override
  public String c() {
    return "UPDATE OR ABORT `day_history` SET `id` = ?,`date` = ?,`weight` = ?,`height` = ?,`calories` = ?,`exercises` = ? WHERE `id` = ?";
  }
}
