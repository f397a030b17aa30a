/*
 * Returns column 0 of the first row from the held statement as an Integer, or null when there is
 * no row or the value is NULL. HistoryDaoImpl.getCount runs COUNT(id) through it on every
 * section_history change.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

class HistoryCountQuery implements Callable<Integer> {
  final HistoryDaoImpl dao;

  final RoomSQLiteQuery __statement;

  HistoryCountQuery(final HistoryDaoImpl dao, final RoomSQLiteQuery statement) {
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
        // COUNT always returns one non-NULL row, so for that query an empty table gives 0 and the
        // null branches are not taken.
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

  // The query is reused on every table change, so it is only released once this callable is collected.
  @Override
  protected void finalize() {
    __statement.release();
  }
}
