/*
 * Reads and updates exercise items stored in AppDatabase and joins each item with its ExerciseSet
 * preset from AppDatabaseConst, through one shared instance from getInstance. update and
 * loadByNames do their database work on the io scheduler and deliver on the main thread.
 * getPresetByName queries on the calling thread.
 */
package app.repository;

import app.model.ExerciseItem;
import app.model.ExerciseSet;

import com.test.femalefitness.modul.data.room.AppDatabase;
import com.test.femalefitness.modul.data.room.AppDatabaseConst;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ExerciseMetaRepository {

    private static ExerciseMetaRepository instance;

    /**
     * Creates the instance on the first call and returns the same one after that.
     */
    public static ExerciseMetaRepository getInstance() {
        if (instance == null) {
            instance = new ExerciseMetaRepository();
        }
        return instance;
    }

    /**
     * Runs the query synchronously and returns whatever findByName gives for that name.
     */
    public ExerciseSet getPresetByName(String exerciseLabel) {
        return AppDatabaseConst.getInstance()
                .exerciseSetDao()
                .findByName(exerciseLabel);
    }

    /**
     * Nothing is written until the returned Completable is subscribed.
     */
    public Completable update(ExerciseItem item) {
        return AppDatabase.getInstance()
                .exerciseItemDao()
                .update(item)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The empty string only starts the chain. Every key must match an item, or item is null and the
     * next line throws. The set is found by the item's label, not the key. The order of keys is
     * kept.
     */
    public Flowable<List<ExerciseItem>> loadByNames(List<String> keys) {
        return Flowable.just("")
                .subscribeOn(Schedulers.io())
                .flatMap(l -> {
                    List<ExerciseItem> result = new ArrayList<>();
                    for (String key : keys) {
                        ExerciseItem item = AppDatabase.getInstance()
                                .exerciseItemDao()
                                .findByName(key);
                        item.setDetail(AppDatabaseConst.getInstance().exerciseSetDao().findByName(item.getLabel()));
                        result.add(item);
                    }
                    // The chain emits this one list and then completes.
                    return Flowable.just(result);
                })
                .observeOn(AndroidSchedulers.mainThread());
    }
}
