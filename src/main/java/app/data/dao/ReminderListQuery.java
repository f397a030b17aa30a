/*
 * Turns every row of the reminder query into a Reminder and returns them as a list. It is the
 * callable that getAll gives to RxRoom, so one instance runs its statement again on each table
 * change. The repeats column passes through dao.converters and the three flags through 1/0 checks,
 * which mirrors how ReminderInsertAdapter writes them.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import app.model.Reminder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class ReminderListQuery implements Callable<List<Reminder>> {
  final RoomSQLiteQuery statement;

  final ReminderDaoImpl dao;

   ReminderListQuery(ReminderDaoImpl dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement=statement;
  }
  // The query is reused on every emission, so it is only released once this callable is collected.
  @Override
  protected void finalize() {
    statement.release();
  }

  @Override
  public List<Reminder> call() {
    final Cursor _cursor = DBUtil.query(dao.database, statement, false);
    try {
      // Indexes are resolved by name once per run, before the loop, and throw if the query lacks a
      // column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
      final int _cursorIndexOfMins = CursorUtil.getColumnIndexOrThrow(_cursor, "mins");
      final int _cursorIndexOfRepeats = CursorUtil.getColumnIndexOrThrow(_cursor, "repeats");
      final int _cursorIndexOfIsEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnable");
      final int _cursorIndexOfIsAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdmin");
      final int _cursorIndexOfIsDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "isDisplay");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      // The list is sized from the row count to avoid regrowth. An empty result gives an empty
      // list, never null.
      final List<Reminder> _result = new ArrayList<Reminder>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext both advances to each row and ends
      // the loop after the last one.
      while(_cursor.moveToNext()) {
        final Reminder _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final int _tmpHours;
        _tmpHours = _cursor.getInt(_cursorIndexOfHours);
        final int _tmpMins;
        _tmpMins = _cursor.getInt(_cursorIndexOfMins);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfRepeats);
        final boolean[] _tmpRepeats;
        // The text in repeats is decoded back into the boolean array that boolArrayToJson produced
        // on write.
        _tmpRepeats = dao.converters.jsonToBoolArray(_tmp);
        final boolean _tmpIsEnable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsEnable);
        // Only 0 reads as false; a stored 2 would also read as true.
        _tmpIsEnable = _tmp_1 != 0;
        final boolean _tmpIsAdmin;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsAdmin);
        _tmpIsAdmin = _tmp_2 != 0;
        final boolean _tmpIsDisplay;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsDisplay);
        _tmpIsDisplay = _tmp_3 != 0;
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item = new Reminder(_tmpId,_tmpTitle,_tmpHours,_tmpMins,_tmpRepeats,_tmpIsEnable,_tmpIsAdmin,_tmpIsDisplay,_tmpTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }


}
