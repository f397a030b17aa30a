/*
 * Binds a HistoryRecord to the seven columns of an INSERT OR REPLACE on section_history, so a
 * record whose id already exists overwrites that row. HistoryInsertTask runs it through
 * HistoryDaoImpl.insertAdapter inside a transaction.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import app.model.HistoryRecord;
import androidx.sqlite.db.SupportSQLiteStatement;

class HistoryInsertAdapter extends EntityInsertionAdapter<HistoryRecord> {
  final HistoryDaoImpl dao;

  HistoryInsertAdapter(final HistoryDaoImpl dao, final RoomDatabase __db) {
    super(__db);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `section_history`(`id`,`calendar`,`title`,`totalTime`,`calories`,`sectionId`,`thumb`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, HistoryRecord entity) {
    statement.bindLong(1, entity.getId());
    // The Calendar is stored as the long returned by the DAO's shared converter, and
    // HistoryListQuery turns it back with timestampToCalendar on the same field.
    statement.bindLong(2, dao.__roomTypeConverters.calendarToTimestamp(entity.getCalendar()));
    if (entity.getTitle() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getTitle());
    }
    statement.bindLong(4, entity.getTotalTime());
    // The float calories value is widened to double for binding, and HistoryListQuery reads it
    // back with getFloat.
    statement.bindDouble(5, entity.getCalories());
    // title, sectionId and thumb may be null and then bind NULL, while the numeric fields are
    // always bound as values.
    if (entity.getSectionId() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.getSectionId());
    }
    if (entity.getThumb() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, entity.getThumb());
    }
  }
}
