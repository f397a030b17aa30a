/*
 * Declares history access: an insert returned as a Completable, and Flowable streams of the
 * calorie sum, the total time, the row count and the records with id at least minId.
 */
package app.data.dao;

import app.model.HistoryRecord;
import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.List;

public interface HistoryDao {
  Completable insert(HistoryRecord entry);

  Flowable<Float> getTotalCalories();

  Flowable<List<HistoryRecord>> getHistorySince(long minId);

  Flowable<Integer> getTotalTime();

  Flowable<Integer> getCount();
}
