package app.data.dao;

import app.model.HistoryRecord;
import io.reactivex.Completable;
import d.b.f_2;

import java.util.List;

public interface HistoryDao {
  Completable insert(HistoryRecord entry);

  f_2<Float> getTotalCalories();

  /**
   * Only records whose id is at least minId, highest id first.
   */
  f_2<List<HistoryRecord>> getHistorySince(long minId);

  f_2<Integer> getTotalTime();

  f_2<Integer> getCount();
}
