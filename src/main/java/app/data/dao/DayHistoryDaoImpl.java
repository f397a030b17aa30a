/*
 * Room data access for the day_history table, where each row's id holds the entry's timestamp.
 * Writes are wrapped in Completables that run the matching adapter inside a transaction only when
 * subscribed. The observe methods return Flowables that re-query whenever Room reports day_history
 * as changed. The synchronous list and lookup methods map each cursor row to a DayEntry by hand,
 * then close the cursor and release the pooled statement in a finally block. The shared
 * dateConverter turns the stored long date into a Date on reads, and DayHistoryUpdater uses it for
 * writes.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.model.DayEntry;

import com.test.femalefitness.modul.data.room.RoomTypeConverters;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class DayHistoryDaoImpl implements BodyLogDao {
  final RoomDatabase database;

  /**
   * Shared with DayHistoryUpdater through dao.dateConverter, so dates are written and read with
   * the same conversion.
   */
  final RoomTypeConverters dateConverter = new RoomTypeConverters();

  /**
   * Package-private so DayHistoryInsertTask can reach it through its dao reference; database and
   * updateAdapter are reached the same way by the task classes.
   */
  final EntityInsertionAdapter<DayEntry> insertAdapter;

  private final EntityDeletionOrUpdateAdapter<DayEntry> deleteAdapter;

  final EntityDeletionOrUpdateAdapter<DayEntry> updateAdapter;

  private final SharedSQLiteStatement clearAdapter;

  /**
   * Each adapter is built once here and reused for every call, and each also receives this DAO.
   */
  public DayHistoryDaoImpl(RoomDatabase db) {
    this.database = db;
    this.insertAdapter = new DayHistoryInsertAdapter(this, db);
    this.deleteAdapter = new DayHistoryDeleter(this, db);
    this.updateAdapter = new DayHistoryUpdater(this, db);
    this.clearAdapter = new DayHistoryClearer(this, db);
  }

  @Override
  public Completable insertLog(DayEntry entry) {
    // Nothing touches the database until the Completable is subscribed; the insert then runs on
    // the subscribing thread inside the transaction opened by DayHistoryInsertTask.
    return Completable.fromCallable(new DayHistoryInsertTask(this, entry));
  }

  @Override
  public Completable deleteLog(DayEntry entry) {
    return Completable.fromCallable(() -> {
      // If handle throws, setTransactionSuccessful is skipped and endTransaction in finally rolls
      // the delete back before the error reaches the subscriber.
      database.beginTransaction();
      try {
        deleteAdapter.handle(entry);
        database.setTransactionSuccessful();
        // Completable.fromCallable ignores the returned value, so null only marks completion.
        return null;
      } finally {
        database.endTransaction();
      }
    });
  }

  @Override
  public Completable update(DayEntry entry) {
    return Completable.fromCallable(new DayHistoryUpdateTask(this, entry));
  }

  @Override
  public Flowable<List<DayEntry>> observeWithCalories() {
    // Keeps rows with a positive calories value in ascending id order, which is timestamp order.
    final String sql = "SELECT * FROM `day_history` WHERE calories > 0 ORDER BY id ASC";
    // Zero bind arguments; RxRoom calls the fetcher holding this statement on each re-query.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 0);
    // The table list tells Room which invalidations trigger a new emission, so any write to
    // day_history re-runs the query.
    return RxRoom.createFlowable(
        database, new String[]{"day_history"}, new DayHistoryListFetcher(this, statement));
  }

  @Override
  public Flowable<List<DayEntry>> observeWithWeight() {
    // Same shape as observeWithCalories, but it filters on positive weight and maps rows through
    // BodyLogListQuery.
    final String sql = "SELECT * FROM `day_history` WHERE weight > 0 ORDER BY id ASC";
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 0);
    return RxRoom.createFlowable(
        database, new String[]{"day_history"}, new BodyLogListQuery(this, statement));
  }

  @Override
  public Flowable<List<DayEntry>> observeWithExercises() {
    // Keeps only rows whose exercises count is above zero.
    final String sql = "SELECT * FROM `day_history` WHERE exercises > 0 ORDER BY id ASC";
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 0);
    return RxRoom.createFlowable(
        database, new String[]{"day_history"}, new DayHistoryListLoader(this, statement));
  }

  @Override
  public Flowable<List<DayEntry>> observeLogs() {
    // Same filter and order as observeWithCalories.
    final String sql = "SELECT * FROM `day_history` WHERE calories > 0 ORDER BY id ASC";
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 0);
    return RxRoom.createFlowable(
        database, new String[]{"day_history"}, new DayHistoryListFetcher(this, statement));
  }

  @Override
  public Flowable<List<DayEntry>> observeLogsFrom(long timestamp) {
    // weight >= 0 keeps zero-weight rows, which getEntriesAfter drops with weight > 0.
    final String sql = "SELECT * FROM `day_history` WHERE id >= ? AND weight >= 0 ORDER BY id ASC";
    // One argument, bound at 1-based index 1 to the single placeholder.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
    int _argIndex = 1;
    // The timestamp is compared with id inclusively: with timestamp 1000, rows with id 1000 and
    // 1500 are kept and id 999 is not.
    statement.bindLong(_argIndex, timestamp);
    return RxRoom.createFlowable(
        database, new String[]{"day_history"}, new DayHistoryListReader(this, statement));
  }

  @Override
  public List<DayEntry> getEntriesAfter(long timestamp) {
    // Runs the query synchronously on the calling thread and returns an empty list when no row
    // matches.
    final String sql = "SELECT * FROM `day_history` WHERE id >= ? AND weight > 0 ORDER BY id ASC";
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
    int _argIndex = 1;
    statement.bindLong(_argIndex, timestamp);
    final Cursor cursor = DBUtil.query(database, statement, false);
    try {
      // Column indexes are resolved by name once, before the loop; getColumnIndexOrThrow throws if
      // a column is absent from the result.
      final int cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      final int cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
      final int cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(cursor, "weight");
      final int cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(cursor, "height");
      final int cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(cursor, "calories");
      final int cursorIndexOfExercises = CursorUtil.getColumnIndexOrThrow(cursor, "exercises");
      // Presized to the row count, so the list never grows while it fills.
      final List<DayEntry> result = new ArrayList<DayEntry>(cursor.getCount());
      while(cursor.moveToNext()) {
        final DayEntry _item;
        final long _tmpTimestamp;
        // The id column becomes the DayEntry timestamp.
        _tmpTimestamp = cursor.getLong(cursorIndexOfId);
        final Date _tmpDate;
        final long _tmp;
        _tmp = cursor.getLong(cursorIndexOfDate);
        // The date is stored as a long and decoded by the shared converter.
        _tmpDate = dateConverter.timestampToDate(_tmp);
        final float _tmpWeight;
        _tmpWeight = cursor.getFloat(cursorIndexOfWeight);
        final float _tmpHeight;
        _tmpHeight = cursor.getFloat(cursorIndexOfHeight);
        final float _tmpCalories;
        _tmpCalories = cursor.getFloat(cursorIndexOfCalories);
        final int _tmpExercises;
        _tmpExercises = cursor.getInt(cursorIndexOfExercises);
        // Argument order must match the DayEntry constructor: id, date, weight, height, calories,
        // exercises.
        _item = new DayEntry(_tmpTimestamp,_tmpDate,_tmpWeight,_tmpHeight,_tmpCalories,_tmpExercises);
        result.add(_item);
      }
      return result;
    } finally {
      // Runs even when mapping throws; the statement returns to Room's pool and must not be used
      // after release.
      cursor.close();
      statement.release();
    }
  }

  @Override
  public List<DayEntry> getLogsFrom(long timestamp) {
    // Unlike getEntriesAfter there is no weight filter, so rows of any weight from the timestamp
    // onward are returned.
    final String sql = "SELECT * FROM `day_history` WHERE id >= ? ORDER BY id ASC";
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
    int _argIndex = 1;
    statement.bindLong(_argIndex, timestamp);
    final Cursor cursor = DBUtil.query(database, statement, false);
    try {
      final int cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      final int cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
      final int cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(cursor, "weight");
      final int cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(cursor, "height");
      final int cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(cursor, "calories");
      final int cursorIndexOfExercises = CursorUtil.getColumnIndexOrThrow(cursor, "exercises");
      final List<DayEntry> result = new ArrayList<DayEntry>(cursor.getCount());
      while(cursor.moveToNext()) {
        final DayEntry _item;
        final long _tmpTimestamp;
        _tmpTimestamp = cursor.getLong(cursorIndexOfId);
        final Date _tmpDate;
        final long _tmp;
        _tmp = cursor.getLong(cursorIndexOfDate);
        _tmpDate = dateConverter.timestampToDate(_tmp);
        final float _tmpWeight;
        _tmpWeight = cursor.getFloat(cursorIndexOfWeight);
        final float _tmpHeight;
        _tmpHeight = cursor.getFloat(cursorIndexOfHeight);
        final float _tmpCalories;
        _tmpCalories = cursor.getFloat(cursorIndexOfCalories);
        final int _tmpExercises;
        _tmpExercises = cursor.getInt(cursorIndexOfExercises);
        _item = new DayEntry(_tmpTimestamp,_tmpDate,_tmpWeight,_tmpHeight,_tmpCalories,_tmpExercises);
        result.add(_item);
      }
      return result;
    } finally {
      cursor.close();
      statement.release();
    }
  }

  @Override
  public List<DayEntry> getEntriesBefore(long timestamp) {
    // The result holds ids up to and including the timestamp, newest first: for ids 100, 200, 300
    // and timestamp 250 the result is [200, 100], and rows with zero weight are skipped.
    final String sql = "SELECT * FROM `day_history` WHERE id <= ? AND weight > 0 ORDER BY id DESC";
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
    int _argIndex = 1;
    statement.bindLong(_argIndex, timestamp);
    final Cursor cursor = DBUtil.query(database, statement, false);
    try {
      final int cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      final int cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
      final int cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(cursor, "weight");
      final int cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(cursor, "height");
      final int cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(cursor, "calories");
      final int cursorIndexOfExercises = CursorUtil.getColumnIndexOrThrow(cursor, "exercises");
      final List<DayEntry> result = new ArrayList<DayEntry>(cursor.getCount());
      while(cursor.moveToNext()) {
        final DayEntry _item;
        final long _tmpTimestamp;
        _tmpTimestamp = cursor.getLong(cursorIndexOfId);
        final Date _tmpDate;
        final long _tmp;
        _tmp = cursor.getLong(cursorIndexOfDate);
        _tmpDate = dateConverter.timestampToDate(_tmp);
        final float _tmpWeight;
        _tmpWeight = cursor.getFloat(cursorIndexOfWeight);
        final float _tmpHeight;
        _tmpHeight = cursor.getFloat(cursorIndexOfHeight);
        final float _tmpCalories;
        _tmpCalories = cursor.getFloat(cursorIndexOfCalories);
        final int _tmpExercises;
        _tmpExercises = cursor.getInt(cursorIndexOfExercises);
        _item = new DayEntry(_tmpTimestamp,_tmpDate,_tmpWeight,_tmpHeight,_tmpCalories,_tmpExercises);
        result.add(_item);
      }
      return result;
    } finally {
      cursor.close();
      statement.release();
    }
  }

  @Override
  public DayEntry getLogById(long timestamp) {
    // LIMIT 1 stops at the first match, and the timestamp is the only argument.
    final String sql = "SELECT * FROM `day_history` WHERE id LIKE ? LIMIT 1";
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
    int _argIndex = 1;
    statement.bindLong(_argIndex, timestamp);
    final Cursor cursor = DBUtil.query(database, statement, false);
    try {
      final int cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      final int cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
      final int cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(cursor, "weight");
      final int cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(cursor, "height");
      final int cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(cursor, "calories");
      final int cursorIndexOfExercises = CursorUtil.getColumnIndexOrThrow(cursor, "exercises");
      final DayEntry _result;
      // moveToFirst returns false on an empty cursor, so a missing id yields null rather than an
      // exception.
      if(cursor.moveToFirst()) {
        final long _tmpTimestamp;
        _tmpTimestamp = cursor.getLong(cursorIndexOfId);
        final Date _tmpDate;
        final long _tmp;
        _tmp = cursor.getLong(cursorIndexOfDate);
        _tmpDate = dateConverter.timestampToDate(_tmp);
        final float _tmpWeight;
        _tmpWeight = cursor.getFloat(cursorIndexOfWeight);
        final float _tmpHeight;
        _tmpHeight = cursor.getFloat(cursorIndexOfHeight);
        final float _tmpCalories;
        _tmpCalories = cursor.getFloat(cursorIndexOfCalories);
        final int _tmpExercises;
        _tmpExercises = cursor.getInt(cursorIndexOfExercises);
        _result = new DayEntry(_tmpTimestamp,_tmpDate,_tmpWeight,_tmpHeight,_tmpCalories,_tmpExercises);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      cursor.close();
      statement.release();
    }
  }

  @Override
  public Single<DayEntry> getLogMaybeById(long timestamp) {
    final String sql = "SELECT * FROM `day_history` WHERE id LIKE ? LIMIT 1";
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
    int _argIndex = 1;
    statement.bindLong(_argIndex, timestamp);
    // The argument is bound now, but the query only runs inside DayHistoryFirstLoader once the
    // Single is subscribed.
    return Single.fromCallable(new DayHistoryFirstLoader(this, statement));
  }

  @Override
  public Single<DayEntry> getLatest() {
    // Picks the most recent entry with a recorded weight, meaning the highest id among rows with
    // weight above zero.
    final String sql = "SELECT * FROM `day_history` WHERE weight > 0 ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 0);
    // Same deferred pattern as getLogMaybeById, with no arguments.
    return Single.fromCallable(new DayHistoryFirstFetcher(this, statement));
  }
}
