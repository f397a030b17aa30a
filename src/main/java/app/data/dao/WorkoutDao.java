package app.data.dao;

import app.model.ExerciseSet;

import io.reactivex.Flowable;

import java.util.List;

/**
 * Workouts are looked up by String id; findByName returns the entity directly.
 */
public interface WorkoutDao {

    ExerciseSet findByName(final String id);

    void insertAll(List<ExerciseSet> sets);

    Flowable<List<ExerciseSet>> getAll();
}
