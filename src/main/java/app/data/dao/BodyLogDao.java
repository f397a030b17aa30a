package app.data.dao;

import app.model.DayEntry;

import d.b.b_2;
import d.b.f_2;
import d.b.n;

import java.util.List;

/**
 * Log ids are long values here, unlike the String ids of the challenge and section DAOs.
 */
public interface BodyLogDao {
    DayEntry getLogById(long id);

    n<DayEntry> getLatest();

    f_2<List<DayEntry>> observeAll();

    f_2<List<DayEntry>> observeLogs();

    f_2<List<DayEntry>> observeAllDesc();

    f_2<List<DayEntry>> observeAllAsc();

    f_2<List<DayEntry>> observeLogsById(long id);

    List<DayEntry> getEntriesBefore(long timestamp);

    List<DayEntry> getLogsBefore(long timestamp);

    b_2 insertLog(DayEntry entry);

    List<DayEntry> getEntriesAfter(long id);

    b_2 deleteLog(DayEntry entry);

    b_2 update(DayEntry entry);

    n<DayEntry> getLogMaybeById(long id);
}
