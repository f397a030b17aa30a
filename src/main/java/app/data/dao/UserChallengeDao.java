package app.data.dao;

import app.model.Workout;
import d.b.b_2;
import d.b.f_2;
import d.b.n;

import java.util.List;

public interface UserChallengeDao {
  b_2 insert(Workout entity);

  f_2<List<Workout>> getAll();

  Workout getUserChallenge(String id);

  b_2 insertAll(List<Workout> entries);

  b_2 update(Workout entity);

  b_2 updateAll(List<Workout> entries);

  /**
   * delete returns nothing, unlike the wrapped insert methods.
   */
  void delete(Workout entity);

  n<List<Workout>> observeUserChallenges();
}
