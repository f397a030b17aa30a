/*
 * Declares the DayEntry storage contract, which mixes blocking methods that return plain values or
 * lists with RxJava types: a Single for one-shot reads, a Flowable for streams that keep emitting,
 * and a Completable for writes that run when subscribed.
 */
package app.data.dao;

import app.model.DayEntry;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

public interface BodyLogDao {
    DayEntry getLogById(long id);

    Single<DayEntry> getLatest();

    Flowable<List<DayEntry>> observeWithCalories();

    Flowable<List<DayEntry>> observeLogs();

    Flowable<List<DayEntry>> observeWithExercises();

    Flowable<List<DayEntry>> observeWithWeight();

    Flowable<List<DayEntry>> observeLogsFrom(long timestamp);

    List<DayEntry> getEntriesBefore(long timestamp);

    List<DayEntry> getLogsFrom(long timestamp);

    Completable insertLog(DayEntry entry);

    List<DayEntry> getEntriesAfter(long id);

    Completable deleteLog(DayEntry entry);

    Completable update(DayEntry entry);

    Single<DayEntry> getLogMaybeById(long id);
}
