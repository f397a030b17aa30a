/*
 * Follows a user's path across screens over seeded data, starting from MainActivity. A click on
 * home's week card must start HistoryActivity and a click on a challenge card must start
 * ChallengeActivity. Each started intent is popped from the application's record and its target
 * class is checked. On the pager's second page the first shown routine row is clicked. The
 * captured intent then builds SectionDetailActivity, whose start button must launch RunActivity
 * with the same routine and the same number of exercises.
 */
package com.test.femalefitness.activities;

import static app.TestData.all;
import static app.TestData.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.TestData;
import app.ads.AdManager;
import app.ads.AdShowTimer;
import app.model.ExerciseItem;
import app.model.Routine;

import com.fitnesschallenge.challenge.R;
import com.test.femalefitness.ui.customViews.GroupChallengeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The screens join as the app joins them: home and the workouts page open theirs, the detail starts the run. */
@RunWith(RobolectricTestRunner.class)
public class JourneyTest {
    /**
     * Pops the oldest intent not yet read from the application's record of started activities.
     * Each click must be matched by exactly one call, or a later check reads an earlier click's
     * intent. If nothing was started the intent is null and the component lookup fails.
     */
    private static Intent next(Class<?> expected) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The routine rows on the workouts page: the cards that hold a favourite heart. */
    private static List<View> routineRows(MainActivity main) {
        // Walks every view under the pager. Only shown card views that hold a favourite button
        // count, so cards on off-screen pages and cards without a heart are left out.
        List<View> rows = new ArrayList<>();
        for (View view : all(main.findViewById(R.id.main_pager), View.class)) {
            if (view.getId() == R.id.card_view && view.isShown() && view.findViewById(R.id.btn_favorite) != null) {
                rows.add(view);
            }
        }
        return rows;
    }

    @Test
    public void homeOpensHistoryAndTheChallengeAndARoutineRowOpensItsDetailWhichStartsTheRun() {
        // The ad singletons are cleared so that they are built again for this test's activity.
        AdManager.instance = null;
        AdShowTimer.instance = null;
        TestData.seed();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Both the week card's holder and at least one challenge card are clicked next, so the
        // test waits until both exist.
        idleUntil(() -> TestData.total(main) != null && !all(main.getWindow().getDecorView(), GroupChallengeView.class).isEmpty());
        TestData.total(main).findViewById(R.id.current_week_view).performClick();
        next(HistoryActivity.class);
        all(main.getWindow().getDecorView(), GroupChallengeView.class).get(0).findViewById(R.id.card_view).performClick();
        next(ChallengeActivity.class);

        ((ViewPager) main.findViewById(R.id.main_pager)).setCurrentItem(1);
        idleUntil(() -> !routineRows(main).isEmpty());
        routineRows(main).get(0).performClick();
        Intent detail = next(SectionDetailActivity.class);
        // The routine the row sent under "data" becomes the expected value for the run's extras.
        Routine routine = detail.getParcelableExtra("data");

        SectionDetailActivity screen = Robolectric.buildActivity(SectionDetailActivity.class, detail).setup().get();
        // Start is pressed only once the detail screen holds as many workouts as the routine
        // lists, so the run receives the full list.
        idleUntil(() -> screen.workouts.size() == routine.getExercises().size());
        screen.findViewById(R.id.btn_start).performClick();
        // Idling lets the start click's work reach the point where RunActivity is launched.
        shadowOf(Looper.getMainLooper()).idle();
        Intent run = next(RunActivity.class);
        assertEquals(routine.getName(), ((Routine) run.getParcelableExtra("section")).getName());
        ArrayList<ExerciseItem> workouts = run.getParcelableArrayListExtra("workouts");
        assertEquals(routine.getExercises().size(), workouts.size());
    }
}
