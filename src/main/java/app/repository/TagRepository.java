/*
 * Stores and reads reminders through reminderDao with one shared instance. insert, update and
 * delete return Completables that do nothing until subscribed, getAll streams the list, and hasAny
 * streams whether countEnabled is above zero.
 */
package app.repository;

import app.model.Reminder;

import com.test.femalefitness.modul.data.room.AppDatabase;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class TagRepository {
    private static TagRepository instance;

    /**
     * Creates the instance on the first call and returns the same one after that.
     */
    public static TagRepository getInstance() {
        if (instance == null) {
            instance = new TagRepository();
        }
        return instance;
    }

    /**
     * Insert, update and delete pass Schedulers.io() to both calls, while the reads pass
     * AndroidSchedulers.mainThread() last.
     */
    public Completable insert(Reminder reminder) {
        return AppDatabase.getInstance()
                .reminderDao()
                .insert(reminder)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    /**
     * Repeated emissions of an equal reminder list are dropped before they reach the main thread.
     */
    public Flowable<List<Reminder>> getAll() {
        return AppDatabase.getInstance()
                .reminderDao()
                .getAll()
                .distinctUntilChanged()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Completable update(Reminder reminder) {
        return AppDatabase.getInstance()
                .reminderDao()
                .update(reminder)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    public Completable delete(Reminder reminder) {
        return AppDatabase.getInstance()
                .reminderDao()
                .delete(reminder)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    /**
     * Turns each count from countEnabled into count > 0, so 0 gives false and 3 gives true, and
     * every new count emits again.
     */
    public Flowable<Boolean> hasAny() {
        return AppDatabase.getInstance().reminderDao()
                .countEnabled()
                .subscribeOn(Schedulers.io())
                .flatMap(count -> Flowable.just(count > 0))
                .observeOn(AndroidSchedulers.mainThread());

    }
}
