package app.data.dao;

import app.model.DayEntry;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

/**
 * Log ids are long values here, unlike the String ids of the challenge and section DAOs.
 */
public interface BodyLogDao {
    DayEntry getLogById(long id);

    Single<DayEntry> getLatest();

    Flowable<List<DayEntry>> observeAll();

    Flowable<List<DayEntry>> observeLogs();

    Flowable<List<DayEntry>> observeAllDesc();

    Flowable<List<DayEntry>> observeAllAsc();

    Flowable<List<DayEntry>> observeLogsById(long id);

    List<DayEntry> getEntriesBefore(long timestamp);

    List<DayEntry> getLogsBefore(long timestamp);

    Completable insertLog(DayEntry entry);

    List<DayEntry> getEntriesAfter(long id);

    Completable deleteLog(DayEntry entry);

    Completable update(DayEntry entry);

    Single<DayEntry> getLogMaybeById(long id);
}
