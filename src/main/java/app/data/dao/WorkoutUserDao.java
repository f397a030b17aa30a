/*
 * Declares the operations on exercise items. The inserts, update and deletes return Completable,
 * while findByName returns an item directly.
 */
package app.data.dao;

import app.model.ExerciseItem;
import io.reactivex.Completable;
import java.util.List;

public interface WorkoutUserDao {

    Completable insertAll(List<ExerciseItem> exercises);

    Completable insert(ExerciseItem exercise);

    Completable update(ExerciseItem exercise);

    Completable deleteAll(List<ExerciseItem> exercises);

    ExerciseItem findByName(String id);
}
