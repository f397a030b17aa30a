/*
 * Runs a one-value integer query on the reminder dao's database and returns the first column of
 * the first row. It is the callable that countEnabled gives to RxRoom, so the same statement runs
 * again for each emission.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Callable;

class ReminderCountQuery implements Callable<Integer> {
  final RoomSQLiteQuery statement;

  final ReminderDaoImpl dao;

   ReminderCountQuery(ReminderDaoImpl dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement=statement;
  }
  // The query is reused on every emission, so it is only released once this callable is collected.
  @Override
  protected void finalize() {
    statement.release();
  }

  @Override
  public Integer call() {
    final Cursor _cursor = DBUtil.query(dao.database, statement, false);
    try {
      final Integer _result;
      // No row and a SQL NULL in column 0 both give null, not 0.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
