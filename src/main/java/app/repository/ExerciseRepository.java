/*
 * Reads routines from AppDatabase and attaches to each one the Plan of the same name from
 * AppDatabaseConst, whether the routines are the favourites, a list picked by name or a single
 * record. Each join is done with synchronous DAO calls inside a flatMap that runs after
 * subscribeOn(Schedulers.io()), and the results are handed to the main thread. insert writes an
 * exercise item and update writes a routine. insert delivers its completion on the io scheduler
 * instead. The class is used through the single instance from getInstance.
 */
package app.repository;

import app.model.ExerciseItem;
import app.model.Plan;
import app.model.Routine;

import com.test.femalefitness.modul.data.room.AppDatabase;
import com.test.femalefitness.modul.data.room.AppDatabaseConst;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ExerciseRepository {

    private static ExerciseRepository instance;

    /**
     * Creates the instance on the first call and returns the same one after that.
     */
    public static ExerciseRepository getInstance() {
        if (instance == null) {
            instance = new ExerciseRepository();
        }
        return instance;
    }

    /**
     * Completion is observed on the io scheduler, so a subscriber here runs off the main thread.
     */
    public Completable insert(ExerciseItem exercise) {
        return AppDatabase.getInstance()
                .exerciseItemDao()
                .insert(exercise)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }
    
    /**
     * The favourite routines; each gets the plan of the same name (getByIds returns the plans in
     * its own order).
     */
    public Flowable<List<Routine>> getFavoritesWithDetails() {
        return AppDatabase.getInstance()
                .routineDao()
                .observeFavorites()
                .subscribeOn(Schedulers.io())
                .distinctUntilChanged()
                .flatMap(routines -> {
                    List<String> names = new ArrayList<>();
                    for (Routine routine : routines) {
                        names.add(routine.getName());
                    }
                    List<Plan> plans = AppDatabaseConst.getInstance()
                            .planDao()
                            .getByIds(names.toArray(new String[0]));
                    // Each routine is compared with every plan. A routine with no plan of its name
                    // keeps the plan it had, and if several plans match, the last one set wins.
                    for (int i = 0; i < routines.size(); i++) {
                        for (Plan plan : plans) {
                            if (plan.getName().equals(routines.get(i).getName())) {
                                routines.get(i).setPlan(plan);
                            }
                        }
                    }
                    return Flowable.just(routines);
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The empty string only starts the chain, and its value is never read. Every name must match a
     * routine, or routine is null and setPlan throws. The result keeps the order of names.
     */
    public Flowable<List<Routine>> loadByNames(final List<String> names) {
        return Flowable.just("")
                .subscribeOn(Schedulers.io())
                .distinctUntilChanged()
                .flatMap(l -> {
                    List<Routine> result = new ArrayList<>();
                    for (String item : names) {
                        Routine routine = AppDatabase.getInstance()
                                .routineDao()
                                .findByName(item);
                        // The plan is looked up by the requested name rather than by
                        // routine.getName().
                        routine.setPlan(AppDatabaseConst.getInstance().planDao().getByName(item));
                        result.add(routine);
                    }
                    return Flowable.just(result);
                })
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<Routine> getByName(String name) {
        return AppDatabase.getInstance()
                .routineDao()
                .findRecord(name)
                .subscribeOn(Schedulers.io())
                .flatMap(routine -> {
                    // This second query runs synchronously inside flatMap, before observeOn moves
                    // the result to the main thread.
                    Plan plan = AppDatabaseConst.getInstance().planDao().getByName(routine.getName());
                    routine.setPlan(plan);
                    return Single.just(routine);
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Delivers completion on the main thread, unlike insert.
     */
    public Completable update(Routine edited) {
        return AppDatabase.getInstance()
                .routineDao()
                .update(edited)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
