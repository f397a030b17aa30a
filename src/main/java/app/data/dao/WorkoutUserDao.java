package app.data.dao;

import app.model.Exercise2;
import io.reactivex.Completable;
import java.util.List;

public interface WorkoutUserDao {

    /**
     * Each Completable does its work only once subscribed.
     */
    Completable insert(List<Exercise2> exercise);

    Completable insert(Exercise2 exercise);

    Completable delete(Exercise2 exercise);

    Completable deleteAll(List<Exercise2> exercise);

    /**
     * Synchronous; runs on the calling thread.
     */
    Exercise2 findById(String id);
}
