/*
 * Maps each row the held statement returns into a Workout, reading id, challengeId and state by
 * column name, and reaches the database through the dao's database field. call() may run many
 * times over the one statement: each run closes only its own cursor, and finalize() releases the
 * statement.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.model.Workout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class UserChallengeListQuery implements Callable<List<Workout>> {
  final ChallengeUserDaoImpl dao;

  final RoomSQLiteQuery __statement;

  UserChallengeListQuery(final ChallengeUserDaoImpl dao, final RoomSQLiteQuery statement) {
    this.dao = dao;
    this.__statement = statement;
  }

  @Override
  public List<Workout> call() {
    final Cursor _cursor = DBUtil.query(dao.database, __statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChallengeId = CursorUtil.getColumnIndexOrThrow(_cursor, "challengeId");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final List<Workout> _result = new ArrayList<Workout>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Workout _item;
        final String _tmpId;
        // id and challengeId are nullable text and pass through as null, while state is read as an
        // int.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpChallengeId;
        if (_cursor.isNull(_cursorIndexOfChallengeId)) {
          _tmpChallengeId = null;
        } else {
          _tmpChallengeId = _cursor.getString(_cursorIndexOfChallengeId);
        }
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        // The argument order is id, challengeId, state.
        _item = new Workout(_tmpId,_tmpChallengeId,_tmpState);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed even when a column lookup throws.
      _cursor.close();
    }
  }

  @Override
  protected void finalize() {
    __statement.release();
  }
}
