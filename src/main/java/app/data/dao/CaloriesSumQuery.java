/*
 * Runs one aggregate query for HistoryDaoImpl on each call() and returns column 0 of the first row
 * as a Float. getTotalCalories gives it SUM(calories), and RxRoom calls it again after each change
 * to section_history. Both a missing row and an SQL NULL value come back as null.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

class CaloriesSumQuery implements Callable<Float> {
  final HistoryDaoImpl dao;

  final RoomSQLiteQuery __statement;

  CaloriesSumQuery(final HistoryDaoImpl dao, final RoomSQLiteQuery statement) {
    this.dao = dao;
    this.__statement = statement;
  }

  @Override
  public Float call() {
    final Cursor _cursor = DBUtil.query(dao.__db, __statement, false);
    try {
      final Float _result;
      if(_cursor.moveToFirst()) {
        final Float _tmp;
        // SQLite's SUM over zero rows returns NULL rather than 0, so an empty section_history
        // reaches this branch and yields null.
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getFloat(0);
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
   * release() runs here and not in call(), because every call() reads from the same __statement.
   */
  @Override
  protected void finalize() {
    __statement.release();
  }
}
