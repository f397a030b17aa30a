/*
 * Returns column 0 of the first row from the held statement as an Integer for
 * HistoryDaoImpl.getTotalTime, which runs SUM(totalTime) through it after each change to
 * section_history.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

class TotalTimeSumQuery implements Callable<Integer> {
  final HistoryDaoImpl dao;

  final RoomSQLiteQuery __statement;

  TotalTimeSumQuery(final HistoryDaoImpl dao, final RoomSQLiteQuery statement) {
    this.dao = dao;
    this.__statement = statement;
  }

  @Override
  public Integer call() {
    final Cursor _cursor = DBUtil.query(dao.__db, __statement, false);
    try {
      final Integer _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        // SUM over zero rows is NULL, so an empty history yields null here, not 0.
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * The statement serves every call(), so it is released only when this callable is collected.
   */
  @Override
  protected void finalize() {
    __statement.release();
  }
}
