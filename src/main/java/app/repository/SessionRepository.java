/*
 * Gives access to saved workout sessions through historyRecordDao via one shared instance:
 * inserting a record, and streams of the session count, total calories, total time and today's
 * sessions. getTodaySessions finds the day start from the first DurationFormatter entry and loads
 * the records since then. It then attaches each record's Routine by name with synchronous lookups
 * on the io scheduler.
 */
package app.repository;

import app.model.HistoryRecord;
import app.model.Routine;

import com.test.femalefitness.modul.data.room.AppDatabase;
import com.test.femalefitness.modul.utils.DurationFormatter;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SessionRepository {
    private static SessionRepository instance;

    public static SessionRepository getInstance() {
        if (instance == null) {
            instance = new SessionRepository();
        }
        return instance;
    }

    /**
     * Completion is observed on the io scheduler, not the main thread.
     */
    public Completable insert(HistoryRecord record) {
        return AppDatabase.getInstance()
                .historyRecordDao()
                .insert(record)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    public Flowable<Integer> getCount() {
        return AppDatabase.getInstance()
                .historyRecordDao()
                .getCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Flowable<List<HistoryRecord>> getTodaySessions() {
        // get(0) throws on an empty list, and this happens when getTodaySessions is called, not on
        // subscribe.
        Calendar calendar = DurationFormatter.getDayEntries().get(0).toCalendar();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        // The day start is fixed when the method is called, so a stream kept open past midnight
        // still queries from the earlier day.
        long startOfDay = calendar.getTime().getTime();

        return AppDatabase.getInstance().historyRecordDao()
                .getHistorySince(startOfDay)
                .distinctUntilChanged()
                .subscribeOn(Schedulers.io())
                .flatMap(records -> {
                    // The list is copied, but the records in it are the same objects, and
                    // setRoutine changes them.
                    List<HistoryRecord> sessions = new ArrayList<>(records);
                    for (HistoryRecord record : sessions) {
                        Routine routine = AppDatabase.getInstance().routineDao().findByName(record.getRoutineName());
                        record.setRoutine(routine);
                    }
                    return Flowable.just(sessions);
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Flowable<Float> getTotalCalories() {
        return AppDatabase.getInstance().historyRecordDao()
                .getTotalCalories()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Flowable<Integer> getTotalTime() {
        return AppDatabase.getInstance().historyRecordDao()
                .getTotalTime()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
