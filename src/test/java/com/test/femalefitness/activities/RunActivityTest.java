/*
 * Drives RunActivity and ResultActivity with Choreographer frames paused. Time moves only as the
 * test runs the main looper in 50 ms steps, each giving one frame. Intents carry the same extras
 * the app sends, built from a named routine loaded through the repositories. The tests cover a
 * two-exercise run with spoken countdown, rest and done button ending in the result screen and
 * stored records. They also cover pause timing, both quit paths, a challenge-day run and the
 * result screen's buttons. runUntil alternates clock steps with short sleeps so database work can
 * finish.
 */
package com.test.femalefitness.activities;

import static app.TestData.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.TestData;
import app.ads.AdManager;
import app.ads.AdShowTimer;
import app.model.DayEntry;
import app.model.ExerciseItem;
import app.model.HistoryRecord;
import app.model.NamedValue;
import app.model.Reminder;
import app.model.Routine;
import app.model.Workout;
import app.repository.ExerciseMetaRepository;
import app.repository.ExerciseRepository;
import app.repository.PlanRepository;
import app.repository.RecordRepository;
import app.repository.SessionRepository;
import app.repository.TagRepository;
import app.ui.adapter.AppSettings;

import com.fitnesschallenge.challenge.R;
import com.test.femalefitness.modul.utils.DateUtils;

import io.reactivex.functions.Consumer;

import nl.dionsegijn.konfetti.KonfettiView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class RunActivityTest {

    @Before
    public void seed() {
        // Every test starts from the seeded database.
        TestData.seed();
        // The run's quit and the result's buttons pass the interstitial, whose singletons keep the
        // previous test's context.
        AdManager.instance = null;
        AdShowTimer.instance = null;
        // The pages animate all through a run: frames come only as the test moves the clock, and
        // twenty a second keep a minute's run short.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(50));
    }

    /** The extras SectionRunListener sends: the routine, its first exercises, a challenge day. */
    private static Intent extras(Class<?> screen, String routineName, int count, Workout challenge) {
        List<Routine> routine = new ArrayList<>();
        // The cast picks the one-argument Consumer overload of subscribe for the method reference.
        ExerciseRepository.getInstance().getByName(routineName).subscribe((Consumer<Routine>) routine::add);
        idleUntil(() -> !routine.isEmpty());
        List<List<ExerciseItem>> items = new ArrayList<>();
        // The first count exercise names of the routine are loaded, so count must not exceed the
        // routine's length.
        ExerciseMetaRepository.getInstance().loadByNames(routine.get(0).getExercises().subList(0, count)).subscribe(items::add);
        idleUntil(() -> !items.isEmpty());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        intent.putExtra("section", routine.get(0));
        intent.putExtra("workouts", new ArrayList<>(items.get(0)));
        // A null challenge gives a plain routine run; a plan day makes it a challenge run.
        intent.putExtra("challenge", challenge);
        return intent;
    }

    private static RunActivity run(String routineName, int count, Workout challenge) {
        RunActivity activity = Robolectric.buildActivity(RunActivity.class, extras(RunActivity.class, routineName, count, challenge)).setup().get();
        // The first frame lays the pager out, which adds its pages.
        clock(250);
        return activity;
    }

    /**
     * Matches pages by the "index" argument of each fragment and returns null if that page has not
     * been added yet.
     */
    private static View page(RunActivity activity, int index) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getArguments() != null && fragment.getArguments().getInt("index") == index) {
                return fragment.getView();
            }
        }
        return null;
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** Moves the clock a frame at a time: a change on screen holds the timers' ticks until the next frame. */
    private static void clock(long millis) {
        // Runs in 50 ms slices to match the frame delay, rounding millis up to a whole number of
        // frames. For example, 250 gives five frames and 2900 gives 58.
        for (long time = 0; time < millis; time += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /**
     * Lets the main looper's clock run half a second at a time until the condition holds, leaving
     * the database's threads a moment each time (their results wait for the next frame).
     */
    private static void runUntil(BooleanSupplier condition) {
        // Allows at most 600 rounds of 500 ms, that is 300 s of looper time, then fails through
        // the final assertion if the condition still does not hold.
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            clock(500);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }

    private static List<String> spoken() {
        return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getSpokenTextList();
    }

    @Test
    public void aRoutineRunsThroughItsExercisesAndRestsAndIsStored() {
        RunActivity activity = run("1", 2, null);
        View first = page(activity, 0);
        assertEquals("1/2", text(first, R.id.txt_step));
        // Jumping jacks: a timed 30 s; the last three seconds are called one a second.
        runUntil(() -> "2\"".equals(text(first, R.id.txt_exercise_countdown)));
        // The first four spoken entries are left out; only the countdown calls from the fifth on
        // are compared.
        assertEquals(Arrays.asList("Ten seconds left", "3", "2", "1"), spoken().subList(4, spoken().size()));
        // The stop request is posted on the default EventBus, the way the screen receives it, and
        // the voice must then report stopped.
        EventBus.getDefault().post(new NamedValue("stop_audio", null));
        TextToSpeech voice = ShadowTextToSpeech.getLastTextToSpeechInstance();
        assertTrue(shadowOf(voice).isStopped());

        // Then a rest, and the second page: crunches, counted, so they wait for done.
        runUntil(() -> first.findViewById(R.id.layout_rest).isShown());
        View second = page(activity, 1);
        runUntil(() -> second.findViewById(R.id.btn_done).isShown());
        assertEquals("2/2", text(second, R.id.txt_step));
        second.findViewById(R.id.btn_done).performClick();

        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        // The result screen receives both exercises of the run.
        assertEquals(2, result.getParcelableArrayListExtra("workouts").size());
        assertTrue(activity.isFinishing());
        List<List<HistoryRecord>> today = new ArrayList<>();
        SessionRepository.getInstance().getTodaySessions().subscribe(today::add);
        // Waits until the latest emission of today's sessions holds exactly one record and the day
        // record exists.
        runUntil(() -> !today.isEmpty() && today.get(today.size() - 1).size() == 1
                && RecordRepository.getInstance().findByDate(DateUtils.getTodayNumber()) != null);
        HistoryRecord record = today.get(today.size() - 1).get(0);
        assertEquals("1", record.getRoutineName());
        DayEntry day = RecordRepository.getInstance().findByDate(DateUtils.getTodayNumber());
        assertEquals(2, day.getExerciseCount());
        // The day record's calories must equal the session's, within 0.001.
        assertEquals(record.getCalories(), day.getCalories(), 0.001);
        assertTrue(record.getCalories() > 0);
    }

    @Test
    public void pauseStopsTheCountdownAndResumeGoesOnAtNormalSpeed() {
        // Sound is off so that the check at the end can require that nothing was spoken.
        AppSettings.getInstance().setSoundEnabled(false);
        RunActivity activity = run("1", 1, null);
        View page = page(activity, 0);
        View pause = page.findViewById(R.id.btn_pause);
        runUntil(() -> "25\"".equals(text(page, R.id.txt_exercise_countdown)));

        pause.performClick();
        assertEquals("Resume", text(page, R.id.btn_pause));
        // Ten seconds of clock pass while paused, and the countdown must not move.
        clock(10000);
        assertEquals("25\"", text(page, R.id.txt_exercise_countdown));

        // A pause and resume within one second leaves one tick a second.
        pause.performClick();
        clock(200);
        pause.performClick();
        clock(200);
        pause.performClick();
        clock(2900);
        assertEquals("21\"", text(page, R.id.txt_exercise_countdown));
        assertTrue(spoken().isEmpty());
    }

    @Test
    public void quitGoesOnOrRemindsLaterAndLeavesThroughTheInterstitial() {
        RunActivity activity = run("1", 1, null);
        // Back opens the quit dialog, found under the tag "quit" once a frame has run.
        activity.onBackPressed();
        clock(250);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("quit");
        dialog.getDialog().findViewById(R.id.btn_continue).performClick();
        clock(250);
        // Continue closes the dialog and the run goes on.
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        clock(250);
        dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("quit");
        // The due time is read before the click, 30 minutes ahead, to be compared with the
        // reminder's hour and minute.
        Calendar due = Calendar.getInstance();
        due.add(Calendar.MINUTE, 30);
        dialog.getDialog().findViewById(R.id.btn_come_back).performClick();
        runUntil(activity::isFinishing);

        List<List<Reminder>> reminders = new ArrayList<>();
        TagRepository.getInstance().getAll().subscribe(reminders::add);
        runUntil(() -> !reminders.isEmpty());
        Reminder reminder = reminders.get(0).get(0);
        int minutes = reminder.getHour() * 60 + reminder.getMinute();
        // The minute may turn between the two clock readings.
        assertTrue(Math.floorMod(minutes - due.get(Calendar.HOUR_OF_DAY) * 60 - due.get(Calendar.MINUTE), 1440) <= 1);
        assertTrue(reminder.isEnabled());
    }

    @Test
    public void aChallengeDayRunMarksTheDayDone() {
        List<List<Workout>> days = new ArrayList<>();
        PlanRepository.getInstance().getAll().subscribe(days::add);
        runUntil(() -> !days.isEmpty());
        // A one-exercise run of routine "13" with the first plan day as its challenge; the wait
        // relies on the run finishing without any click.
        RunActivity activity = run("13", 1, days.get(0).get(0));
        runUntil(activity::isFinishing);
        // In the latest emission of plan days, the first day must reach state 2 and the second
        // must stay at 0.
        runUntil(() -> days.get(days.size() - 1).get(0).getState() == 2);
        assertEquals(0, days.get(days.size() - 1).get(1).getState());
    }

    @Test
    public void theResultCelebratesAndRunsAgainOrOpensHistory() {
        // The result screen gets the same extras a two-exercise run would send.
        Intent extras = extras(ResultActivity.class, "1", 2, null);
        ResultActivity result = Robolectric.buildActivity(ResultActivity.class, extras).setup().get();
        clock(250);
        // The count shown comes from the "workouts" extra.
        assertEquals("2 workouts", ((TextView) result.findViewById(R.id.txt_num_workouts)).getText().toString());
        assertTrue(((KonfettiView) result.findViewById(R.id.konfetti)).isActive());
        result.findViewById(R.id.btn_again).performClick();
        clock(250);
        Intent again = shadowOf(result).getNextStartedActivity();
        assertEquals(RunActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("1", ((Routine) again.getParcelableExtra("section")).getName());
        assertTrue(result.isFinishing());

        // A fresh result screen is built because the first finished on "again".
        result = Robolectric.buildActivity(ResultActivity.class, extras).setup().get();
        result.findViewById(R.id.btn_history).performClick();
        clock(250);
        assertEquals(HistoryActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
    }
}
