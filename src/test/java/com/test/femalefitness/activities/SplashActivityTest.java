/*
 * Covers the two launch paths of SplashActivity. On a first launch it loads the data (version 2,
 * with routine "12" present) and walks through the goal guide, the reminder guide and its day
 * dialog, then on to MainActivity. On a later launch it opens MainActivity after a delay of
 * between 4000 and 5100 ms. Started activities are read as recorded intents, and start checks that
 * each one names the expected class before building it.
 */
package com.test.femalefitness.activities;

import static app.TestData.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.model.Reminder;
import app.ui.adapter.AppSettings;

import com.fitnesschallenge.challenge.R;
import com.test.femalefitness.modul.data.room.AppDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private static Intent next() {
        // The shadow hands back each recorded intent once and gives null when none is pending,
        // which the poll and the delay checks rely on.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static <T extends Activity> T start(Intent intent, Class<T> type) {
        // A wrong target fails here, naming the screen, rather than later inside the built
        // activity.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void firstLaunchFillsTheDatabasesThenWalksThroughTheGuideToMain() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent[] started = new Intent[1];
        // Once started[0] is set, the || short-circuits, so next() is not called again and no
        // second intent is consumed.
        idleUntil(() -> started[0] != null || (started[0] = next()) != null);
        assertEquals(2, AppSettings.getInstance().getDataVersion());
        assertEquals("12", AppDatabase.getInstance().routineDao().findByName("12").getName());

        GuideGoalActivity goal = start(started[0], GuideGoalActivity.class);
        goal.findViewById(R.id.btn_save).performClick();
        GuideReminderActivity reminder = start(next(), GuideReminderActivity.class);
        TimePicker picker = reminder.findViewById(R.id.time_picker);
        picker.setHour(7);
        picker.setMinute(30);
        reminder.findViewById(R.id.btn_next).performClick();
        // Idling commits the day dialog that btn_next opened, so findDialog can see it.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = findDialog(reminder);
        dialog.getView().findViewById(R.id.cb_sun).performClick();
        dialog.getView().findViewById(R.id.btn_ok).performClick();
        // The reminder is written in the background; each poll reads the DAO's current list
        // through blockingFirst.
        idleUntil(() -> !AppDatabase.getInstance().reminderDao().getAll().blockingFirst().isEmpty());
        // A further idle lets the work that follows the save run, which the checks on first launch
        // and on the started MainActivity depend on.
        shadowOf(Looper.getMainLooper()).idle();

        Reminder saved = AppDatabase.getInstance().reminderDao().getAll().blockingFirst().get(0);
        assertEquals(7, saved.getHour());
        assertEquals(30, saved.getMinute());
        assertFalse(saved.getDays()[0]);
        assertTrue(saved.getDays()[1]);
        assertFalse(AppSettings.getInstance().isFirstLaunch());
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void laterLaunchOpensMainAfterTheSplashDelay() {
        // Version 2 is the value a first launch leaves behind, so the splash takes the
        // later-launch path.
        AppSettings.getInstance().setDataVersion(2);
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
        assertNull(next());
        // Nothing has started at 4000 ms and MainActivity has by 5100 ms, which places the splash
        // delay inside that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
    }

    private static DialogFragment findDialog(FragmentActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        // Takes the most recently added fragment, so the guide's dialog has to be the last one
        // added.
        return (DialogFragment) fragments.get(fragments.size() - 1);
    }
}
