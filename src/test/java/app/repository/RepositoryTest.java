package app.repository;

import static app.TestData.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.TestData;
import app.model.DayEntry;
import app.model.ExerciseItem;
import app.model.HistoryRecord;
import app.model.Reminder;
import app.model.Routine;
import app.model.Workout;

import com.test.femalefitness.modul.data.room.AppDatabase;
import com.test.femalefitness.modul.utils.DateUtils;
import com.test.femalefitness.modul.utils.DurationFormatter;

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

    private static <T> T last(List<T> values) {
        return values.get(values.size() - 1);
    }

    @Test
    public void dayEntriesAreSavedUpdatedAndObserved() {
        List<List<DayEntry>> calories = new ArrayList<>();
        RecordRepository.getInstance().getAll().a(calories::add);
        idleUntil(() -> calories.size() == 1);
        assertTrue(calories.get(0).isEmpty());

        DayEntry today = new DayEntry(Calendar.getInstance());
        today.setBestValue(55);
        today.setTotal(120);
        RecordRepository.getInstance().save(today).a();
        idleUntil(() -> last(calories).size() == 1);

        DayEntry stored = RecordRepository.getInstance().findByDate(DateUtils.todayMillis());
        stored.setTotal(200);
        RecordRepository.getInstance().update(stored).a();
        idleUntil(() -> last(calories).get(0).getTotal() == 200);

        List<Float> latest = new ArrayList<>();
        RecordRepository.getInstance().getLatest().a(entry -> {
            latest.add(entry.getBestValue());
        });
        List<List<DayEntry>> week = new ArrayList<>();
        RecordRepository.getInstance().getMerged().a(days -> {
            week.add(days);
        });
        idleUntil(() -> !latest.isEmpty() && !week.isEmpty());
        assertEquals(55, latest.get(0), 0);
        float weekTotal = 0;
        for (DayEntry day : week.get(0)) {
            weekTotal += day.getTotal();
        }
        assertEquals(200, weekTotal, 0);
    }

    @Test
    public void favouritesAreShownWithTheirOwnPlans() {
        List<List<Routine>> favourites = new ArrayList<>();
        ExerciseRepository.getInstance().getAllWithDetails().a(favourites::add);
        idleUntil(() -> favourites.size() == 1);
        for (String name : new String[]{"10", "2"}) {
            Routine routine = AppDatabase.getInstance().routineDao().findByName(name);
            routine.toggleCompleted();
            ExerciseRepository.getInstance().update(routine).a();
        }
        idleUntil(() -> last(favourites).size() == 2);
        for (Routine routine : last(favourites)) {
            assertEquals(routine.getName(), routine.getPlan().getName());
        }
    }

    @Test
    public void challengeDaysAreSavedAndReadByWeek() {
        List<List<Workout>> days = new ArrayList<>();
        PlanRepository.getInstance().getAll().a(days::add);
        idleUntil(() -> days.size() == 1);
        Workout first = days.get(0).get(0);
        first.setDuration(2);
        PlanRepository.getInstance().save(first).a();
        idleUntil(() -> last(days).get(0).getDuration() == 2);

        List<List<Workout>> week = new ArrayList<>();
        PlanRepository.getInstance().getByDay(2).a(week::add);
        idleUntil(() -> !week.isEmpty());
        assertEquals(7, week.get(0).size());
        for (Workout day : week.get(0)) {
            assertEquals(2, day.getExercise().getSets());
        }
    }

    @Test
    public void anEditedExerciseIsKept() {
        String key = AppDatabase.getInstance().routineDao().findByName("1").getExercises().get(1);
        ExerciseItem item = AppDatabase.getInstance().exerciseItemDao().findByName(key);
        item.setCount(item.getCount() + 5);
        List<Boolean> saved = new ArrayList<>();
        ExerciseMetaRepository.getInstance().update(item).a(() -> {
            saved.add(true);
        });
        idleUntil(() -> !saved.isEmpty());

        List<List<ExerciseItem>> items = new ArrayList<>();
        ExerciseMetaRepository.getInstance().loadByNames(Collections.singletonList(key)).a(items::add);
        idleUntil(() -> !items.isEmpty());
        assertEquals(item.getCount(), items.get(0).get(0).getCount());
    }

    @Test
    public void sessionsAreCountedAndSummed() {
        List<Integer> counts = new ArrayList<>();
        SessionRepository.getInstance().getCount2().a(counts::add);
        idleUntil(() -> counts.size() == 1);
        Calendar now = Calendar.getInstance();
        SessionRepository.getInstance().insert(new HistoryRecord(now.getTimeInMillis(), now, "Abs", 300, 25.5f, "1", "abs")).a();
        idleUntil(() -> last(counts) == 1);

        List<Object> totals = new ArrayList<>();
        SessionRepository.getInstance().getTotalValue().a(totals::add);
        SessionRepository.getInstance().getStreak().a(totals::add);
        List<List<HistoryRecord>> week = new ArrayList<>();
        SessionRepository.getInstance().getTodaySessions().a(week::add);
        idleUntil(() -> totals.size() == 2 && !week.isEmpty());
        assertTrue(totals.contains(25.5f));
        assertTrue(totals.contains(300));
        assertEquals("Abs", week.get(0).get(0).getTitle());
    }

    @Test
    public void remindersAreStoredChangedAndDeletedAsTheirCallersMean() {
        List<List<Reminder>> shown = new ArrayList<>();
        TagRepository.getInstance().getAll().a(shown::add);
        List<Boolean> any = new ArrayList<>();
        TagRepository.getInstance().hasAny().a(any::add);
        idleUntil(() -> shown.size() == 1 && any.size() == 1);
        assertFalse(any.get(0));

        // RepeatReminderDialog stores a new reminder with update.
        Reminder reminder = new Reminder(DurationFormatter.generateId(), "", 7, 30, new boolean[7], true, false, true, 1L);
        TagRepository.getInstance().update(reminder).a();
        idleUntil(() -> last(shown).size() == 1 && last(any));

        // ReminderAdapter saves a switched-off reminder with delete.
        reminder.setEnabled(false);
        TagRepository.getInstance().delete(reminder).a();
        idleUntil(() -> !last(any));
        assertTrue(last(shown).get(0).isDisabled());

        // DeleteConfirmListener deletes it with insert.
        TagRepository.getInstance().insert(reminder).a();
        idleUntil(() -> last(shown).isEmpty());
        assertNull(AppDatabase.getInstance().reminderDao().getById(reminder.getId()));
    }
}
