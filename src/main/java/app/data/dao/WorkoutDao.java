package app.data.dao;

import app.model.ExerciseSet;

import d.b.f_2;

import java.util.List;

/**
 * Workouts are looked up by String id; findById returns the entity directly.
 */
public interface WorkoutDao {

    ExerciseSet findById(final String id);

    f_2<List<ExerciseSet>> getAll();
}
