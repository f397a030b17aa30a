/*
 * Seeds both databases before each test, writes through RecordRepository, SessionRepository and
 * the DAOs, and checks the results by subscribing to the repositories' streams and pumping the
 * main looper with idleUntil until the expected emission arrives. Subscriptions stay open, so a
 * stream that emits again after a write appends a new list to the collector, and last reads the
 * newest.
 */
package app.repository;

import static app.TestData.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.TestData;
import app.model.DayEntry;
import app.model.ExerciseItem;
import app.model.HistoryRecord;
import app.model.Routine;
import app.model.Workout;

import com.test.femalefitness.modul.data.room.AppDatabase;
import com.test.femalefitness.modul.utils.DateUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/** Each repository's writes, read back through the repository the UI reads them with. */
@RunWith(RobolectricTestRunner.class)
public class RepositoryTest {
    @Before
    public void seed() {
        TestData.seed();
    }

    /**
     * Throws on an empty list; each caller uses it only after idleUntil has seen a first emission.
     */
    private static <T> T last(List<T> values) {
        return values.get(values.size() - 1);
    }

    @Test
    public void dayEntriesAreSavedUpdatedAndObserved() {
        List<List<DayEntry>> calories = new ArrayList<>();
        RecordRepository.getInstance().getWithCalories().subscribe(calories::add);
        idleUntil(() -> calories.size() == 1);
        // The seed writes no day rows, so the first emission is empty.
        assertTrue(calories.get(0).isEmpty());

        DayEntry today = new DayEntry(Calendar.getInstance());
        today.setWeight(55);
        today.setCalories(120);
        RecordRepository.getInstance().save(today).subscribe();
        idleUntil(() -> last(calories).size() == 1);

        // Found by today's day key, the same key the entry built from today's Calendar is stored
        // under.
        DayEntry stored = RecordRepository.getInstance().findByDate(DateUtils.getTodayNumber());
        stored.setCalories(200);
        RecordRepository.getInstance().update(stored).subscribe();
        // Calories go from 120 to 200, and the observed stream emits the updated row.
        idleUntil(() -> last(calories).get(0).getCalories() == 200);

        List<Float> latest = new ArrayList<>();
        RecordRepository.getInstance().getLatest().subscribe(entry -> {
            latest.add(entry.getWeight());
        });
        List<List<DayEntry>> week = new ArrayList<>();
        RecordRepository.getInstance().getMerged().subscribe(days -> {
            week.add(days);
        });
        idleUntil(() -> !latest.isEmpty() && !week.isEmpty());
        // The newest entry is the one saved above, weighing 55.
        assertEquals(55, latest.get(0), 0);
        float weekTotal = 0;
        for (DayEntry day : week.get(0)) {
            weekTotal += day.getCalories();
        }
        // The only stored row holds 200 calories, so the week's calories sum to 200.
        assertEquals(200, weekTotal, 0);
    }

    @Test
    public void sessionsAreCountedAndSummed() {
        List<Integer> counts = new ArrayList<>();
        SessionRepository.getInstance().getCount().subscribe(counts::add);
        idleUntil(() -> counts.size() == 1);
        Calendar now = Calendar.getInstance();
        // One session of 300 and 25.5 calories today; the count stream then moves from its first
        // value to 1.
        SessionRepository.getInstance().insert(new HistoryRecord(now.getTimeInMillis(), now, "Abs", 300, 25.5f, "1", "abs")).subscribe();
        idleUntil(() -> last(counts) == 1);

        List<Object> totals = new ArrayList<>();
        SessionRepository.getInstance().getTotalCalories().subscribe(totals::add);
        SessionRepository.getInstance().getTotalTime().subscribe(totals::add);
        List<List<HistoryRecord>> week = new ArrayList<>();
        SessionRepository.getInstance().getTodaySessions().subscribe(week::add);
        // The two totals come from separate streams in either order, so they share one list and
        // are checked with contains.
        idleUntil(() -> totals.size() == 2 && !week.isEmpty());
        assertTrue(totals.contains(25.5f));
        assertTrue(totals.contains(300));
        assertEquals("Abs", week.get(0).get(0).getTitle());
    }

    @Test
    public void newRowsAreStoredAndDeletesRemoveRows() {
        AppDatabase db = AppDatabase.getInstance();
        // A workout row with state 1, read back by its id "29".
        Workout day = new Workout("29", "01", 1);
        db.workoutDao().insert(day).blockingAwait();
        assertEquals(1, db.workoutDao().getUserChallenge("29").getState());
        // delete is called without blockingAwait, and the row is already gone at the next line.
        db.workoutDao().delete(day);
        assertNull(db.workoutDao().getUserChallenge("29"));

        db.routineDao().insert(new Routine("99")).blockingAwait();
        assertEquals("99", db.routineDao().findByName("99").getName());

        DayEntry today = new DayEntry(Calendar.getInstance());
        today.setWeight(55);
        // The day row is written and deleted, so findByDate for today returns null.
        db.dayEntryDao().insertLog(today).blockingAwait();
        db.dayEntryDao().deleteLog(today).blockingAwait();
        assertNull(RecordRepository.getInstance().findByDate(DateUtils.getTodayNumber()));

        // "jumping_jacks-1" is a row the seed stores; deleteAll removes it.
        ExerciseItem item = db.exerciseItemDao().findByName("jumping_jacks-1");
        db.exerciseItemDao().deleteAll(Collections.singletonList(item)).blockingAwait();
        assertNull(db.exerciseItemDao().findByName("jumping_jacks-1"));
    }
}
