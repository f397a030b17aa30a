/*
 * Builds ChallengeActivity directly on seeded data after writing day states to the workout table,
 * then reads the first week's tiles, arrows and img_eight from the view tree. States written
 * through setStates change what the open screen shows without recreating it, and the tests wait
 * for that with idleUntil. The values used are 2 for a done day, 1 for the current day and 0 for
 * the rest, as the setup and the restart test show.
 */
package com.test.femalefitness.activities;

import static app.TestData.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.TestData;
import app.model.Routine;
import app.model.Workout;
import app.repository.ExerciseRepository;
import app.repository.PlanRepository;

import com.fitnesschallenge.challenge.R;
import com.test.femalefitness.modul.data.room.AppDatabase;

import io.reactivex.observers.TestObserver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;

/** Opened directly; the home card (GroupChallengeView) that opens it is followed in JourneyTest. */
@RunWith(RobolectricTestRunner.class)
public class ChallengeActivityTest {
    /**
     * Tile ids for week one's seven days, in day order; tile(day, id) indexes this array with day
     * - 1.
     */
    private static final int[] TILES = {R.id.img_one, R.id.img_two, R.id.img_three, R.id.img_four, R.id.img_five, R.id.img_six, R.id.img_seven};
    /**
     * Six arrow ids in order; assertArrowsLit expects the first n to be accent colored.
     */
    private static final int[] ARROWS = {R.id.arrow_one, R.id.arrow_two, R.id.arrow_three, R.id.arrow_four, R.id.arrow_five, R.id.arrow_six};
    private ChallengeActivity activity;
    /**
     * The first week's view, holding the tiles, the arrows and img_eight.
     */
    private View weekOne;

    /** Days 1 and 2 done (as a run stores them), day 3 current (as the home card marks it). */
    @Before
    public void open() {
        TestData.seed();
        setStates(2, 2, 1);
        activity = Robolectric.buildActivity(ChallengeActivity.class).setup().get();
        weekOne = activity.findViewById(R.id.week_one);
        // The screen loads the states asynchronously, so the setup waits until days 1 and 2 show
        // as done.
        idleUntil(() -> done(1) && done(2));
    }

    @Test
    public void twoDaysDoneThenADayRunShowsDoneAndTheArrowsFollow() {
        assertEquals(View.VISIBLE, tile(3, R.id.not_finished).getVisibility());
        assertEquals(color(R.color.colorAccent), ((TextView) tile(3, R.id.txt_value)).getCurrentTextColor());
        assertEquals(color(R.color.text_gray_light), ((TextView) tile(4, R.id.txt_value)).getCurrentTextColor());
        assertArrowsLit(2);

        // Five done days light five arrows, and six done days light all six, while img_eight stays
        // gray even with day 7 current.
        setStates(2, 2, 2, 2, 2, 1);
        idleUntil(() -> current(6));
        assertArrowsLit(5);
        setStates(2, 2, 2, 2, 2, 2, 1);
        idleUntil(() -> current(7));
        assertArrowsLit(6);
        assertEquals(new PorterDuffColorFilter(color(R.color.text_gray_light), PorterDuff.Mode.SRC_ATOP),
                ((ImageView) weekOne.findViewById(R.id.img_eight)).getColorFilter());
    }

    @Test
    public void tappingTheCurrentDayOpensItsSectionWithTheDay() {
        // Day 4 is past the current day, so tapping it must start nothing; day 3, the current one,
        // starts SectionDetailActivity with routine "13" and workout "03".
        tile(4, R.id.container).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());

        tile(3, R.id.container).performClick();
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SectionDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("13", ((Routine) started.getParcelableExtra("data")).getName());
        assertEquals("03", ((Workout) started.getParcelableExtra("challenge")).getName());
    }

    @Test
    public void aDayWhoseSectionIsNotFoundOpensOnceItIsBack() {
        Routine section = AppDatabase.getInstance().routineDao().findByName("13");
        // Deletes routine "13" straight from the table so the tap's lookup fails; a separate
        // lookup is awaited until it errors, then the row is put back.
        AppDatabase.getInstance().getOpenHelper().getWritableDatabase().execSQL("DELETE FROM section_user WHERE id = '13'");
        tile(3, R.id.container).performClick();
        TestObserver<Routine> lookup = ExerciseRepository.getInstance().getByName("13").test();
        idleUntil(() -> lookup.errorCount() == 1);
        AppDatabase.getInstance().routineDao().insertAll(Collections.singletonList(section)).blockingAwait();
        // Taps made while the first lookup is still pending are ignored.
        idleUntil(() -> {
            // Taps again on each poll until one tap starts an activity, since taps during the
            // earlier lookup start nothing.
            tile(3, R.id.container).performClick();
            return shadowOf(activity).peekNextStartedActivity() != null;
        });
    }

    @Test
    public void restartClearsTheProgressAfterConfirming() {
        // Confirms the restart dialog with its positive button; then all 28 days must be back at
        // state 0.
        activity.findViewById(R.id.btn_restart).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleUntil(() -> !done(1));
        assertEquals(28, days().stream().filter(day -> day.getState() == 0).count());
    }

    /** Sets the first days' states in the table, in day order, each write done before the next. */
    private static void setStates(int... states) {
        List<Workout> days = days();
        for (int i = 0; i < states.length; i++) {
            days.get(i).setState(states[i]);
            // Each save is awaited until it completes before the next starts; the list is read
            // once, so index i is the table's i-th day.
            TestObserver<Void> saved = PlanRepository.getInstance().save(days.get(i)).test();
            idleUntil(() -> saved.completions() == 1);
        }
    }

    private static List<Workout> days() {
        // Reads every challenge day synchronously, blocking the test thread until the query
        // returns.
        return AppDatabase.getInstance().workoutDao().observeUserChallenges().blockingGet();
    }

    private View tile(int day, int id) {
        return weekOne.findViewById(TILES[day - 1]).findViewById(id);
    }

    private boolean done(int day) {
        return tile(day, R.id.finished).getVisibility() == View.VISIBLE;
    }

    private boolean current(int day) {
        // A day counts as current when its number is drawn in the accent color.
        return ((TextView) tile(day, R.id.txt_value)).getCurrentTextColor() == color(R.color.colorAccent);
    }

    private int color(int id) {
        return activity.getResources().getColor(id);
    }

    private void assertArrowsLit(int lit) {
        for (int i = 0; i < ARROWS.length; i++) {
            // Arrow i (0-based) must have an accent filter when i < lit and a gray one otherwise;
            // lit 2 means arrows 1 and 2 accent and 3 to 6 gray.
            int expected = color(i < lit ? R.color.colorAccent : R.color.text_gray_light);
            assertEquals("arrow " + (i + 1), new PorterDuffColorFilter(expected, PorterDuff.Mode.SRC_ATOP),
                    ((ImageView) weekOne.findViewById(ARROWS[i])).getColorFilter());
        }
    }
}
