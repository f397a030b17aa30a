/*
 * Reads and writes DayEntry rows through dayEntryDao, with one shared instance handing out Rx
 * streams that query on the io scheduler and deliver on the main thread. findByDate is the only
 * method that queries directly on the calling thread. getMerged lays the stored calories over the
 * day list from DurationFormatter, matching by timestamp. getLast30Days turns a date 30 days back
 * into the lower bound of its query.
 */
package app.repository;

import app.model.DayEntry;

import com.test.femalefitness.modul.data.room.AppDatabase;
import com.test.femalefitness.modul.utils.DateUtils;
import com.test.femalefitness.modul.utils.DurationFormatter;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class RecordRepository {


    private static RecordRepository instance;

    /**
     * Creates the instance on the first call and returns the same one after that.
     */
    public static RecordRepository getInstance() {
        if (instance == null) {
            instance = new RecordRepository();
        }
        return instance;
    }

    /**
     * Saves through insertLog, and nothing is written until the Completable is subscribed.
     */
    public Completable save(DayEntry day) {
        return AppDatabase.getInstance().dayEntryDao().insertLog(day)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Flowable<List<DayEntry>> getWithCalories() {
        return AppDatabase.getInstance().dayEntryDao().observeWithCalories()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same lookup by timestamp as findByDate, but asynchronous through getLogMaybeById.
     */
    public Single<DayEntry> getById(long timestamp) {
        return AppDatabase.getInstance().dayEntryDao().getLogMaybeById(timestamp)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Blocks the calling thread for the query.
     */
    public DayEntry findByDate(long timestamp) {
        return AppDatabase.getInstance().dayEntryDao().getLogById(timestamp);
    }

    public Completable update(DayEntry day) {
        return AppDatabase.getInstance()
                .dayEntryDao()
                .update(day)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Flowable<List<DayEntry>> getWithExercises() {
        return AppDatabase.getInstance().dayEntryDao().observeWithExercises()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Flowable<List<DayEntry>> getWithWeight() {
        return AppDatabase.getInstance().dayEntryDao().observeWithWeight()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Flowable<List<DayEntry>> getFavorites() {
        return AppDatabase.getInstance().dayEntryDao().observeLogs()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Starts from the first entry in DurationFormatter.getDayEntries(), so an empty list throws
     * IndexOutOfBoundsException. The list copy is shallow, so setCalories changes the shared DayEntry
     * objects. Entries with no stored match keep their own calories.
     */
    public Single<List<DayEntry>> getMerged() {
        // Single.just evaluates its argument when getMerged is called. So the first entry is read,
        // and an empty list throws, on the caller's thread before any subscription.
        return Single.just(DurationFormatter.getDayEntries().get(0).getTimestamp())
                .flatMap((Function<Long, Single<List<DayEntry>>>) timestamp -> {
                    // getLogsFrom runs synchronously here, after subscribeOn has moved the work to
                    // the io scheduler.
                    ArrayList<DayEntry> remoteDayList = new ArrayList<>(AppDatabase.getInstance().dayEntryDao().getLogsFrom(timestamp));
                    ArrayList<DayEntry> dayList = new ArrayList<>(DurationFormatter.getDayEntries());
                    // For each day the first stored entry with the same timestamp wins: a day at
                    // 1000 meeting a stored entry at 1000 with 250 calories ends with 250.
                    for (DayEntry day : dayList) {
                        for (DayEntry remote : remoteDayList) {
                            if (day.getTimestamp() == remote.getTimestamp()) {
                                day.setCalories(remote.getCalories());
                                break;
                            }
                        }
                    }
                    return Single.just(dayList);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }


    public Single<DayEntry> getLatest() {
        return AppDatabase.getInstance().dayEntryDao().getLatest()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Flowable<List<DayEntry>> getLast30Days() {
        Calendar calendar = (Calendar) Calendar.getInstance().clone();
        // Moves back 30 days from now and keeps the current time of day, so the window begins at
        // this time of day 30 days ago, across month and year borders.
        calendar.add(Calendar.DAY_OF_YEAR, -30);
        return AppDatabase.getInstance().dayEntryDao()
                .observeLogsFrom(DateUtils.toTimestamp(calendar))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
