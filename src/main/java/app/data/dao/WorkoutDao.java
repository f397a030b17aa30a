package app.data.dao;

import app.model.ExerciseSet;

import d.b.f_2;

import java.util.List;

/**
 * Workouts are looked up by String id; findByName returns the entity directly.
 */
public interface WorkoutDao {

    ExerciseSet findByName(final String id);

    void insertAll(List<ExerciseSet> sets);

    f_2<List<ExerciseSet>> getAll();
}
