package app.data.dao;

import app.model.DayEntry;

import io.reactivex.Completable;
import d.b.f_2;
import io.reactivex.Single;

import java.util.List;

/**
 * Log ids are long values here, unlike the String ids of the challenge and section DAOs.
 */
public interface BodyLogDao {
    DayEntry getLogById(long id);

    Single<DayEntry> getLatest();

    f_2<List<DayEntry>> observeAll();

    f_2<List<DayEntry>> observeLogs();

    f_2<List<DayEntry>> observeAllDesc();

    f_2<List<DayEntry>> observeAllAsc();

    f_2<List<DayEntry>> observeLogsById(long id);

    List<DayEntry> getEntriesBefore(long timestamp);

    List<DayEntry> getLogsBefore(long timestamp);

    Completable insertLog(DayEntry entry);

    List<DayEntry> getEntriesAfter(long id);

    Completable deleteLog(DayEntry entry);

    Completable update(DayEntry entry);

    Single<DayEntry> getLogMaybeById(long id);
}
