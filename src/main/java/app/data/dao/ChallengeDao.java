/*
 * Declares lookups of Exercise rows by id and by week, a Flowable of all of them, and a bulk
 * insert.
 */
package app.data.dao;

import app.model.Exercise;
import io.reactivex.Flowable;

import java.util.List;

public interface ChallengeDao {
  Exercise getChallenge(String id);

  List<Exercise> getChallengesByWeek(int week);

  Flowable<List<Exercise>> getAll();

  void insertAll(List<Exercise> days);
}
