/*
 * Implements ReminderDao over a RoomDatabase. Each write wraps a callable from this package in
 * Completable.fromCallable, and those callables read the database and adapter fields here, which
 * is why the fields are package-visible. The two streaming reads hand a query and a callable to
 * RxRoom.createFlowable, which runs the callable again when the reminder table changes. getById
 * queries on the calling thread.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import app.model.Reminder;
import com.test.femalefitness.modul.data.room.RoomTypeConverters;
import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

public final class ReminderDaoImpl implements ReminderDao {
  final RoomDatabase database;

  /**
   * Converter for the repeats column, shared through this instance. The insert, update and list
   * code reach it through dao.converters, and getById uses it directly.
   */
  final RoomTypeConverters converters = new RoomTypeConverters();

  final EntityInsertionAdapter<Reminder> insertAdapter;

  final EntityDeletionOrUpdateAdapter<Reminder> deleteAdapter;

  final EntityDeletionOrUpdateAdapter<Reminder> updateAdapter;

  /**
   * Room compiles this statement once and reuses it. It deletes every row whose isAdmin is 0 and
   * takes no arguments.
   */
  private final SharedSQLiteStatement deleteNonAdminStatement;

  /**
   * Each adapter gets this instance as well as the database, so its bind method can reach
   * converters.
   */
  public ReminderDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new ReminderInsertAdapter(this, database);
    this.deleteAdapter = new ReminderDeleteAdapter(this, database);
    this.updateAdapter = new ReminderUpdateAdapter(this, database);
    this.deleteNonAdminStatement = new ReminderDeleteNonAdminStatement(this, database);
  }

  /**
   * Nothing is written until the Completable is subscribed. Each subscription runs the insert
   * again in its own transaction.
   */
  @Override
  public Completable insert(final Reminder reminder) {
    return Completable.fromCallable(new ReminderInsertCallable(this, reminder));
  }

  /**
   * ReminderInsertAllCallable inserts the whole list inside one transaction, so a failure part-way
   * leaves none of the rows committed.
   */
  @Override
  public Completable insertAll(final ArrayList<Reminder> reminders) {
    return Completable.fromCallable(new ReminderInsertAllCallable(this, reminders));
  }

  @Override
  public Completable delete(final Reminder reminder) {
    return Completable.fromCallable(new ReminderDeleteCallable(this, reminder));
  }

  @Override
  public Completable update(final Reminder reminder) {
    return Completable.fromCallable(new ReminderUpdateCallable(this, reminder));
  }

  /**
   * Only rows with isDisplay = 1 are emitted, newest timestamp first. The acquired query is not
   * released here because ReminderListQuery reuses it on every run.
   */
  @Override
  public Flowable<List<Reminder>> getAll() {
    final String sql = "SELECT * FROM `reminder` WHERE isDisplay = 1 ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
    return RxRoom.createFlowable(database, new String[]{"reminder"}, new ReminderListQuery(this,_statement));
  }

  @Override
  public Flowable<Integer> countEnabled() {
    // Counts enabled rows other than ids 1 and 2. With enabled rows of ids 1, 2, 5 and 9, the
    // stream emits 2.
    final String sql = "SELECT COUNT(id) FROM `reminder` WHERE isEnable = 1 AND id != 1 AND id != 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
    return RxRoom.createFlowable(database, new String[]{"reminder"}, new ReminderCountQuery(this,_statement));
  }

  /**
   * Blocking lookup that returns null when no row matches. The id is bound as a long and compared
   * with LIKE with no wildcards, so 7 matches a row with id 7 but not one with id 70.
   */
  @Override
  public Reminder getById(int id) {
    final String sql = "SELECT * FROM `reminder` WHERE id LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
    int _argIndex_1 = 1;
    _statement.bindLong(_argIndex_1, id);
    final Cursor _cursor = DBUtil.query(database, _statement, false);
    try {
      // Column positions are looked up by name and throw if a column is missing. A schema change
      // that drops a field therefore fails here rather than reading the wrong column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
      final int _cursorIndexOfMins = CursorUtil.getColumnIndexOrThrow(_cursor, "mins");
      final int _cursorIndexOfRepeats = CursorUtil.getColumnIndexOrThrow(_cursor, "repeats");
      final int _cursorIndexOfIsEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnable");
      final int _cursorIndexOfIsAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdmin");
      final int _cursorIndexOfIsDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "isDisplay");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final Reminder _result;
      // Only the first row is read; LIMIT 1 already caps the result at one row.
      if(_cursor.moveToFirst()) {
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
        // repeats is stored as text, and the converter turns it back into a boolean array.
        _tmpRepeats = converters.jsonToBoolArray(_tmp);
        final boolean _tmpIsEnable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsEnable);
        // Any non-zero integer maps to true, so 1 gives true and 0 gives false.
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
        _result = new Reminder(_tmpId,_tmpTitle,_tmpHours,_tmpMins,_tmpRepeats,_tmpIsEnable,_tmpIsAdmin,_tmpIsDisplay,_tmpTimestamp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
