package app.data.dao;

import androidx.room.d_2;
import androidx.room.u;
import app.model.HistoryRecord;
import b.q.a.f_2;

class HistoryInsertAdapter extends d_2<HistoryRecord> {
  final HistoryDaoImpl dao;

  HistoryInsertAdapter(final HistoryDaoImpl dao, final u __db) {
    super(__db);
    this.dao = dao;
  }

  @Override
  public String c() {
    // OR REPLACE makes a conflicting row give way to this record instead of failing the insert.
    return "INSERT OR REPLACE INTO `section_history`(`id`,`calendar`,`title`,`totalTime`,`calories`,`sectionId`,`thumb`) VALUES (?,?,?,?,?,?,?)";
  }

  /**
   * calendar is written through calendarToTimestamp, and HistoryListQuery reads it back through
   * timestampToCalendar, so the two must stay inverse.
   */
  @Override
  public void a(f_2 statement, HistoryRecord entity) {
    statement.a(1, entity.getId());
    statement.a(2, dao.__roomTypeConverters.calendarToTimestamp(entity.getCalendar()));
    if (entity.getTitle() == null) {
      statement.a(3);
    } else {
      statement.a(3, entity.getTitle());
    }
    statement.a(4, entity.getTotalTime());
    statement.a(5, entity.getCalories());
    if (entity.getSectionId() == null) {
      statement.a(6);
    } else {
      statement.a(6, entity.getSectionId());
    }
    if (entity.getThumb() == null) {
      statement.a(7);
    } else {
      statement.a(7, entity.getThumb());
    }
  }
}
