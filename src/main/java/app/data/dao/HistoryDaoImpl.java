/*
 * Implements HistoryDao over section_history. Each read acquires its statement and hands it to a
 * Callable (CaloriesSumQuery, HistoryListQuery, TotalTimeSumQuery or HistoryCountQuery), which
 * RxRoom.createFlowable re-runs whenever section_history changes. Those callables reach the
 * database through __db. insert wraps HistoryInsertTask, which uses insertAdapter, and the insert
 * adapter and the list query both convert Calendar values through __roomTypeConverters.
 */
package app.data.dao;

import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import app.model.HistoryRecord;
import com.test.femalefitness.modul.data.room.RoomTypeConverters;
import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.List;

public final class HistoryDaoImpl implements HistoryDao {
  final RoomDatabase __db;

  /**
   * Package-private because HistoryInsertTask calls insert() on it directly.
   */
  final EntityInsertionAdapter<HistoryRecord> insertAdapter;

  private final EntityDeletionOrUpdateAdapter<HistoryRecord> __deleteAdapterOfHistoryRecord;

  /**
   * One converter instance is shared by HistoryInsertAdapter, which writes calendar, and
   * HistoryListQuery, which reads it back.
   */
  final RoomTypeConverters __roomTypeConverters = new RoomTypeConverters();

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public HistoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.insertAdapter = new HistoryInsertAdapter(this, __db);
    this.__deleteAdapterOfHistoryRecord = new HistoryDeleteAdapter(this, __db);
    this.__preparedStmtOfClear = new HistoryClearStatement(this, __db);
  }

  @Override
  public Completable insert(final HistoryRecord entry) {
    // fromCallable defers the work: the insert runs only when the Completable is subscribed, and
    // runs again for each further subscription.
    return Completable.fromCallable(new HistoryInsertTask(this, entry));
  }

  @Override
  public Flowable<Float> getTotalCalories() {
    // SUM over zero rows is NULL, so an empty table reaches CaloriesSumQuery's null branch.
    final String _sql = "SELECT SUM(calories) FROM `section_history`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, new String[]{"section_history"}, new CaloriesSumQuery(this, _statement));
  }

  @Override
  public Flowable<List<HistoryRecord>> getHistorySince(long minId) {
    // minId is inclusive and the highest ids come first: minId 5 over ids 3 to 7 returns 7, 6, 5.
    final String _sql = "SELECT * FROM `section_history` WHERE id >= ? ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // minId is bound once here, so the returned Flowable keeps that lower bound for every re-run.
    _statement.bindLong(_argIndex, minId);
    return RxRoom.createFlowable(__db, new String[]{"section_history"}, new HistoryListQuery(this, _statement));
  }

  @Override
  public Flowable<Integer> getTotalTime() {
    final String _sql = "SELECT SUM(totalTime) FROM `section_history`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, new String[]{"section_history"}, new TotalTimeSumQuery(this, _statement));
  }

  @Override
  public Flowable<Integer> getCount() {
    // COUNT(id) counts only rows whose id is not NULL.
    final String _sql = "SELECT COUNT(id) FROM `section_history`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, new String[]{"section_history"}, new HistoryCountQuery(this, _statement));
  }
}
