/*
 * Maps every row the held statement returns from challenge into a list of Exercise.
 * ChallengeDaoImpl.getAll creates that SELECT * statement and passes this callable to RxRoom,
 * which runs call() again each time the challenge table changes, so one statement serves many
 * calls. The column-to-constructor mapping is the same as in ChallengeDaoImpl's lookups and must
 * change along with them.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.model.Exercise;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class ChallengeListQuery implements Callable<List<Exercise>> {
  final ChallengeDaoImpl dao;

  final RoomSQLiteQuery __statement;

  ChallengeListQuery(final ChallengeDaoImpl dao, final RoomSQLiteQuery statement) {
    this.dao = dao;
    this.__statement = statement;
  }

  @Override
  public List<Exercise> call() {
    final Cursor _cursor = DBUtil.query(dao.__db, __statement, false);
    try {
      // Indexes are resolved by name on every call, and a missing column throws here before any
      // row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "week");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final List<Exercise> _result = new ArrayList<Exercise>(_cursor.getCount());
      // moveToNext() starts before the first row, so all rows are visited, and an empty table
      // yields an empty list, not null.
      while(_cursor.moveToNext()) {
        final Exercise _item;
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfId);
        }
        final int _tmpSets;
        _tmpSets = _cursor.getInt(_cursorIndexOfWeek);
        final int _tmpReps;
        _tmpReps = _cursor.getInt(_cursorIndexOfDay);
        final String _tmpNotes;
        if (_cursor.isNull(_cursorIndexOfSectionId)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = _cursor.getString(_cursorIndexOfSectionId);
        }
        final int _tmpRestSeconds;
        _tmpRestSeconds = _cursor.getInt(_cursorIndexOfStatus);
        // The mapping is positional: id, week, day, sectionId and status become name, sets, reps,
        // notes and restSeconds.
        _item = new Exercise(_tmpName,_tmpSets,_tmpReps,_tmpNotes,_tmpRestSeconds);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor in finally frees it even when a column lookup or getter throws.
      _cursor.close();
    }
  }

  /**
   * release() runs here rather than after call(), since each call() opens a new cursor on the same
   * __statement.
   */
  @Override
  protected void finalize() {
    __statement.release();
  }
}
