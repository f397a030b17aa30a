/*
 * Maps every row the held statement returns from section_history into a list of HistoryRecord, in
 * the order the SQL sets. HistoryDaoImpl.getHistorySince builds that statement with id >= minId
 * ORDER BY id DESC and passes this callable to RxRoom, which calls call() again after each change
 * to the table. All those calls share the one statement, so call() closes only its cursor and the
 * statement is released in finalize().
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.model.HistoryRecord;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;

class HistoryListQuery implements Callable<List<HistoryRecord>> {
  final HistoryDaoImpl dao;

  final RoomSQLiteQuery __statement;

  HistoryListQuery(final HistoryDaoImpl dao, final RoomSQLiteQuery statement) {
    this.dao = dao;
    this.__statement = statement;
  }

  @Override
  public List<HistoryRecord> call() {
    final Cursor _cursor = DBUtil.query(dao.__db, __statement, false);
    try {
      // Indexes are looked up by name on each call, so a missing column throws before any row is
      // read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCalendar = CursorUtil.getColumnIndexOrThrow(_cursor, "calendar");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTime");
      final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final List<HistoryRecord> _result = new ArrayList<HistoryRecord>(_cursor.getCount());
      // moveToNext() from before the first row visits each row in SQL order, and no rows gives an
      // empty list, not null.
      while(_cursor.moveToNext()) {
        final HistoryRecord _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Calendar _tmpCalendar;
        final long _tmp;
        // HistoryInsertAdapter stores calendar as a long via calendarToTimestamp, and the same
        // converter field turns it back into a Calendar here.
        _tmp = _cursor.getLong(_cursorIndexOfCalendar);
        _tmpCalendar = dao.__roomTypeConverters.timestampToCalendar(_tmp);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final int _tmpTotalTime;
        _tmpTotalTime = _cursor.getInt(_cursorIndexOfTotalTime);
        final float _tmpCalories;
        // The insert adapter writes this value as a double, and it is read back narrowed to float.
        _tmpCalories = _cursor.getFloat(_cursorIndexOfCalories);
        final String _tmpSectionId;
        if (_cursor.isNull(_cursorIndexOfSectionId)) {
          _tmpSectionId = null;
        } else {
          _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
        }
        final String _tmpThumb;
        if (_cursor.isNull(_cursorIndexOfThumb)) {
          _tmpThumb = null;
        } else {
          _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
        }
        // The argument order matches the insert adapter's column order: id, calendar, title,
        // totalTime, calories, sectionId, thumb.
        _item = new HistoryRecord(_tmpId,_tmpCalendar,_tmpTitle,_tmpTotalTime,_tmpCalories,_tmpSectionId,_tmpThumb);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Every call() runs over the same statement, so it is released only when this callable is
   * collected, not after any one call.
   */
  @Override
  protected void finalize() {
    __statement.release();
  }
}
