package app.data.dao;

import app.model.Routine;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

public interface RecordDao {
  Flowable<List<Routine>> observeFavorites();

  /**
   * Takes a routine id like findByName, but returns a wrapped result.
   */
  Single<Routine> findRecord(String routineId);

  Routine findByName(String routineId);

  Completable insert(Routine routine);

  Completable insertAll(List<Routine> routines);

  Completable update(Routine routine);
}
