package com.test.femalefitness.modul.data.room;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.data.dao.BodyLogDao;
import app.data.dao.HistoryDao;
import app.data.dao.RecordDao;
import app.data.dao.ReminderDao;
import app.data.dao.UserChallengeDao;
import app.data.dao.WorkoutUserDao;
import app.listener.OnDismissListener;
import app.model.Exercise;
import app.model.ExerciseItem;
import app.model.ExerciseSet;
import app.model.Plan;
import app.model.Routine;
import app.model.Workout;

import com.test.femalefitness.modul.base.BaseApplication;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The user's database: section_user, workout_user, day_history, reminder, challenge_user and
 * section_history (version 7, AppDatabaseOpenDelegate).
 */
public abstract class AppDatabase extends RoomDatabase {
    private static AppDatabase instance;
    private static Context context;

    public abstract BodyLogDao dayEntryDao();

    public abstract WorkoutUserDao exerciseItemDao();

    public abstract RecordDao routineDao();

    public abstract UserChallengeDao workoutDao();

    public abstract HistoryDao historyRecordDao();

    public abstract ReminderDao reminderDao();

    /**
     * Built on first use for the running application, and again when the application changes (as
     * it does for each Robolectric test). BmiDialog reads today's entry on the main thread.
     */
    public static synchronized AppDatabase getInstance() {
        if (instance == null || context != BaseApplication.getInstance()) {
            context = BaseApplication.getInstance();
            instance = Room.databaseBuilder(context, AppDatabase.class, "local_db")
                    .allowMainThreadQueries()
                    .addCallback(new LocalDbCallback())
                    .addMigrations(new EmptyMigration(5, 6), new EmptyMigrationTwo(6, 7))
                    .build();
        }
        return instance;
    }

    /**
     * First run: writes one section_user row per section of the constant database. Its exercise
     * list holds the keys of the workout_user rows that loadExercisesAndChallenges then writes.
     * Once stored, SectionUserInsertObserver calls loadExercisesAndChallenges(listener) on the main
     * thread.
     */
    public static void loadInitialData(OnDismissListener listener) {
        Completable.defer(() -> getInstance().routineDao().insertAll(routines()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SectionUserInsertObserver(listener));
    }

    /**
     * Writes workout_user and challenge_user from the constant database, then calls the listener
     * on the main thread.
     */
    static void loadExercisesAndChallenges(OnDismissListener listener) {
        Completable.fromAction(AppDatabase::insertExercisesAndChallenges)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener::onDismiss, Throwable::printStackTrace);
    }

    private static List<Routine> routines() {
        List<Routine> routines = new ArrayList<>();
        for (Plan plan : AppDatabaseConst.getInstance().planDao().getAll().blockingFirst()) {
            List<String> keys = new ArrayList<>();
            for (String workoutId : plan.getWorkoutIds()) {
                keys.add(key(plan, workoutId));
            }
            routines.add(new Routine(plan.getName(), false, 0, new Date(), keys));
        }
        return routines;
    }

    /**
     * One workout_user row per exercise of each section, with the exercise's default time, count
     * and calories; one challenge_user row per challenge day, in day order, not started (0).
     */
    private static void insertExercisesAndChallenges() {
        AppDatabaseConst data = AppDatabaseConst.getInstance();
        List<ExerciseItem> items = new ArrayList<>();
        for (Plan plan : data.planDao().getAll().blockingFirst()) {
            for (String workoutId : plan.getWorkoutIds()) {
                ExerciseSet set = data.exerciseSetDao().findByName(workoutId);
                items.add(new ExerciseItem(key(plan, workoutId), workoutId, set.getDuration(),
                        set.getReps(), 0, set.getWeight(), false));
            }
        }
        getInstance().exerciseItemDao().insertAll(items).blockingAwait();
        for (Exercise day : data.exerciseDao().getAll().blockingFirst()) {
            // Only a missing day is inserted, so a day already done stays done.
            if (getInstance().workoutDao().getUserChallenge(day.getName()) == null) {
                getInstance().workoutDao().insert(new Workout(day.getName(), day.getName(), 0)).blockingAwait();
            }
        }
    }

    /** A workout_user key: the exercise id, a dash, the section id. */
    private static String key(Plan plan, String workoutId) {
        return workoutId + "-" + plan.getName();
    }
}
