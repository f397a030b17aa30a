/*
 * Serves ExerciseItem rows from the workout_user table. One blocking lookup builds an item
 * straight from a cursor, and each of the four writes hands this instance to a task class from
 * this package. Those tasks read the database and adapter fields below, which is why the fields
 * are package-visible rather than private.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import app.model.ExerciseItem;
import io.reactivex.Completable;

import java.util.List;

/**
 * Maps `workout_user` rows to ExerciseItem. The write methods only build a task over this instance
 * and pass it to Completable.fromCallable, so no SQL runs inside the method itself.
 */
public final class WorkoutUserDaoImpl implements WorkoutUserDao {
  final RoomDatabase database;

  /**
   * Two separate insertion adapters are kept, built from different classes. Which task uses which
   * one is decided inside the task classes.
   */
  final EntityInsertionAdapter<ExerciseItem> insertAdapter;

  final EntityInsertionAdapter<ExerciseItem> insertIgnoreAdapter;

  final EntityDeletionOrUpdateAdapter<ExerciseItem> deleteAdapter;

  final EntityDeletionOrUpdateAdapter<ExerciseItem> updateAdapter;

  public WorkoutUserDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new WorkoutUserInsertAdapter(this, database);
    this.insertIgnoreAdapter = new WorkoutUserIgnoreInsertAdapter(this, database);
    this.deleteAdapter = new WorkoutUserDeletionAdapter(this, database);
    this.updateAdapter = new WorkoutUserUpdater(this, database);
  }

  @Override
  public ExerciseItem findByName(String id) {
    // LIKE uses no wildcards unless the id contains % or _, so an id such as a_b would also match
    // axb. SQLite's LIKE also ignores ASCII case.
    final String sql = "SELECT * FROM `workout_user` WHERE workoutUserId LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
    // A null id is bound as SQL NULL. LIKE against NULL matches no row, so the method then returns
    // null.
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    final Cursor _cursor = DBUtil.query(database, _statement, false);
    try {
      // Columns are located by name, and a missing one throws before any row is read.
      final int _cursorIndexOfWorkoutUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "workoutUserId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
      final int _cursorIndexOfIsReplaced = CursorUtil.getColumnIndexOrThrow(_cursor, "isReplaced");
      final ExerciseItem _result;
      if(_cursor.moveToFirst()) {
        final String _tmpWorkoutUserId;
        _tmpWorkoutUserId = _cursor.getString(_cursorIndexOfWorkoutUserId);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final int _tmpTime;
        _tmpTime = _cursor.getInt(_cursorIndexOfTime);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final float _tmpCalories;
        // calories is read as a float. isReplaced is stored as an integer, and any non-zero value
        // becomes true.
        _tmpCalories = _cursor.getFloat(_cursorIndexOfCalories);
        final boolean _tmpIsReplaced;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsReplaced);
        _tmpIsReplaced = _tmp != 0;
        _result = new ExerciseItem(_tmpWorkoutUserId,_tmpId,_tmpTime,_tmpCount,_tmpStatus,_tmpCalories,_tmpIsReplaced);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The statement was acquired for this call alone, so it is released together with the cursor
      // whether the read succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * As with the other writes, the task runs once per subscription, on the thread that subscribes.
   */
  @Override
  public Completable insert(final ExerciseItem workoutUser) {
    return Completable.fromCallable(new WorkoutUserInsertTask(this, workoutUser));
  }

  @Override
  public Completable insertAll(final List<ExerciseItem> items) {
    return Completable.fromCallable(new WorkoutUserListInsertTask(this, items));
  }

  @Override
  public Completable update(final ExerciseItem workoutUser) {
    return Completable.fromCallable(new WorkoutUserUpdateTask(this, workoutUser));
  }

  /**
   * The list is passed as-is to WorkoutUserListReplaceTask; this method does nothing else with it.
   */
  @Override
  public Completable deleteAll(final List<ExerciseItem> list) {
    return Completable.fromCallable(new WorkoutUserListReplaceTask(this, list));
  }
}
