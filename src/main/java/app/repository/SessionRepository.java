package app.repository;

import app.model.DayEntry;
import app.model.HistoryRecord;
import app.model.Routine;

import com.test.femalefitness.modul.data.room.AppDatabase;
import com.test.femalefitness.modul.utils.DurationFormatter;

import d.b.f_2;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Lazily created singleton over history records.
 */
public class SessionRepository {
    private static SessionRepository instance;

    public static SessionRepository getInstance() {
        if (instance == null) {
            instance = new SessionRepository();
        }
        return instance;
    }

    public Completable insert(HistoryRecord record) {
        return AppDatabase.getInstance()
                .historyRecordDao()
                .insert(record)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    public f_2<Integer> getCount2() {
        return AppDatabase.getInstance()
                .historyRecordDao()
                .getCount()
                .b(Schedulers.io())
                .a(AndroidSchedulers.mainThread());
    }

    /**
     * The start of "today" comes from the first entry in DurationFormatter.getDayEntries(), not
     * from the system clock. An empty list throws IndexOutOfBoundsException. Hour, minute and
     * second are zeroed.
     */
    public f_2<List<HistoryRecord>> getTodaySessions() {
        Calendar calendar = ((DayEntry) DurationFormatter.getDayEntries().get(0)).toCalendar();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        long startOfDay = calendar.getTime().getTime();

        return AppDatabase.getInstance().historyRecordDao()
                .getHistorySince(startOfDay)
                .b()
                .b(Schedulers.io())
                .b(records -> {
                    // Each record gets the routine whose name matches its routine name. The record
                    // objects themselves are changed, not copies.
                    List<HistoryRecord> sessions = new ArrayList<>(records);
                    for (HistoryRecord record : sessions) {
                        Routine routine = AppDatabase.getInstance().routineDao().findByName(record.getRoutineName());
                        record.setRoutine(routine);
                    }
                    return f_2.a(sessions);
                })
                .a(AndroidSchedulers.mainThread());
    }

    public f_2<Float> getTotalValue() {
        return AppDatabase.getInstance().historyRecordDao()
                .getTotalCalories()
                .b(Schedulers.io())
                .a(AndroidSchedulers.mainThread());
    }

    public f_2<Integer> getStreak() {
        return AppDatabase.getInstance().historyRecordDao()
                .getTotalTime()
                .b(Schedulers.io())
                .a(AndroidSchedulers.mainThread());
    }
}
