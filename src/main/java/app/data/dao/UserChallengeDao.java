/*
 * Declares Workout storage: single and batch inserts and updates as Completables, a lookup by id
 * and a delete that return directly, a Flowable of all rows, and a Single list from
 * observeUserChallenges.
 */
package app.data.dao;

import app.model.Workout;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

public interface UserChallengeDao {
  Completable insert(Workout entity);

  Flowable<List<Workout>> getAll();

  Workout getUserChallenge(String id);

  Completable insertAll(List<Workout> entries);

  Completable update(Workout entity);

  Completable updateAll(List<Workout> entries);

  void delete(Workout entity);

  Single<List<Workout>> observeUserChallenges();
}
