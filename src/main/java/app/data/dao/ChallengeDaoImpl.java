/*
 * Implements ChallengeDao over the challenge table. The two lookups run their query at once, map
 * the cursor into Exercise and release the statement in finally. getAll hands its statement to
 * ChallengeListQuery, which RxRoom re-runs on each change to challenge. insertAll writes through
 * ChallengeInsertAdapter inside one transaction. Every read maps columns to the Exercise
 * constructor by position, and the insert adapter binds the same getters back to the same columns,
 * so a column change must be made in all of these places.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RxRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.model.Exercise;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

public final class ChallengeDaoImpl implements ChallengeDao {
  final RoomDatabase __db;

  private final EntityInsertionAdapter<Exercise> __insertAdapterOfExercise;

  private final EntityDeletionOrUpdateAdapter<Exercise> __deleteAdapterOfExercise;

  private final EntityDeletionOrUpdateAdapter<Exercise> __updateAdapterOfExercise;

  public ChallengeDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfExercise = new ChallengeInsertAdapter(this, __db);
    this.__deleteAdapterOfExercise = new ChallengeDeleteAdapter(this, __db);
    this.__updateAdapterOfExercise = new ChallengeUpdateAdapter(this, __db);
  }

  @Override
  public Exercise getChallenge(String id) {
    // The id is bound as a LIKE pattern, so % and _ inside it act as wildcards, and SQLite's
    // default LIKE ignores ASCII case. LIMIT 1 keeps just the first match: binding "w1%" returns
    // one row whose id starts with w1, whichever one SQLite reaches first.
    final String _sql = "SELECT * FROM `challenge` WHERE id LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null id binds NULL, and LIKE NULL is never true, so no row matches and the method returns
    // null.
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Indexes are looked up by column name, so the table's column order does not matter, but a
      // renamed or dropped column makes this throw before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "week");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final Exercise _result;
      if(_cursor.moveToFirst()) {
        // The mapping is positional: id, week, day, sectionId and status become the constructor's
        // name, sets, reps, notes and restSeconds arguments, in that order.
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
        _result = new Exercise(_tmpName,_tmpSets,_tmpReps,_tmpNotes,_tmpRestSeconds);
      } else {
        // A lookup with no matching row returns null rather than throwing.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // release() hands the statement back to RoomSQLiteQuery's pool, so it comes last and the
      // statement must not be touched afterwards.
      _statement.release();
    }
  }

  @Override
  public List<Exercise> getChallengesByWeek(int week) {
    final String _sql = "SELECT * FROM `challenge` WHERE week = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Only rows with exactly this week are returned, in no fixed order, since the SQL has no ORDER
    // BY.
    _statement.bindLong(_argIndex, week);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "week");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // getCount() sizes the list up front. moveToNext() starts before the first row, so every row
      // is visited, and no rows yields an empty list rather than null.
      final List<Exercise> _result = new ArrayList<Exercise>(_cursor.getCount());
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
        _item = new Exercise(_tmpName,_tmpSets,_tmpReps,_tmpNotes,_tmpRestSeconds);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertAll(List<Exercise> days) {
    // The whole list is written in one transaction: if any row throws, setTransactionSuccessful()
    // is skipped and endTransaction() rolls all of them back. Because the insert uses INSERT OR
    // REPLACE, an entry whose id already exists replaces that row.
    __db.beginTransaction();
    try {
      __insertAdapterOfExercise.insert(days);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Unlike the other reads, no finally block runs here. _statement goes to ChallengeListQuery,
   * whose call() uses it and whose finalize() calls release() on it.
   */
  @Override
  public Flowable<List<Exercise>> getAll() {
    final String _sql = "SELECT * FROM `challenge`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, new String[]{"challenge"}, new ChallengeListQuery(this, _statement));
  }
}
