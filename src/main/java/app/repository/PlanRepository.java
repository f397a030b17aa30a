package app.repository;

import android.annotation.SuppressLint;

import app.model.Exercise;
import app.model.Workout;

import com.test.femalefitness.modul.data.room.AppDatabase;
import com.test.femalefitness.modul.data.room.AppDatabaseConst;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Lazily created singleton that every caller shares through getInstance.
 */
public class PlanRepository {

    private static PlanRepository instance;

    public static PlanRepository getInstance() {
        if (instance == null) {
            instance = new PlanRepository();
        }
        return instance;
    }

    /**
     * Runs both queries directly on the calling thread. The name must match a workout, or item is
     * null and the next line throws. The exercise is matched by the workout's challengeId.
     */
    public Workout loadByName(String name) {
        Workout item = AppDatabase.getInstance().workoutDao().getUserChallenge(name);
        item.setExercise(AppDatabaseConst.getInstance().exerciseDao().getChallenge(item.getChallengeId()));
        return item;
    }

    public Completable save(Workout day) {
        return AppDatabase.getInstance()
                .workoutDao()
                .update(day)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    
    public Flowable<List<Workout>> getAll() {
        return AppDatabase.getInstance()
                .workoutDao()
                .getAll()
                .distinctUntilChanged()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Loads the user row of each challenge day of the week, in the order getChallengesByWeek
     * returns the days. A week with no days yields an empty list.
     */
    public Flowable<List<Workout>> getByWeek(int week) {
        return Flowable.just(week)
                .subscribeOn(Schedulers.io())
                .flatMap(weekValue -> {
                    List<Exercise> days = AppDatabaseConst.getInstance().exerciseDao().getChallengesByWeek(weekValue);
                    List<Workout> workouts = new ArrayList<>();
                    for (Exercise exercise : days) {
                        workouts.add(loadByName(exercise.getName()));
                    }
                    return Flowable.just(workouts);
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sets every workout's state to 0 and writes them all back in one updateAll. Nothing is
     * returned, so callers cannot tell when the reset has finished.
     */
    @SuppressLint("CheckResult")
    public void resetProgress() {
        AppDatabase.getInstance().workoutDao().observeUserChallenges().subscribe(workouts -> {
            for (Workout workout : workouts) {
                workout.setState(0);
            }
            AppDatabase.getInstance().workoutDao().updateAll(workouts).subscribe();
        });
    }

}
