package app.data.dao;

import app.model.ExerciseItem;
import d.b.b_2;
import java.util.List;

public interface WorkoutUserDao {

    /**
     * Each Completable does its work only once subscribed.
     */
    b_2 insertAll(List<ExerciseItem> exercise);

    b_2 insert(ExerciseItem exercise);

    b_2 update(ExerciseItem exercise);

    b_2 deleteAll(List<ExerciseItem> exercise);

    /**
     * Synchronous; runs on the calling thread.
     */
    ExerciseItem findByName(String id);
}
