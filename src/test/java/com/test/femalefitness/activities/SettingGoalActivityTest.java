/*
 * Follows the weekly goal from the home screen's goal button to SettingGoalActivity, through two
 * picker dialogs, into AppSettings, and back to home, where the total must read "/5" and the week
 * row must start on Sunday. The pick helper drives one picker dialog. The text helpers read a
 * TextView and give "" while its parent view is missing, so that polls can keep waiting.
 */
package com.test.femalefitness.activities;

import static app.TestData.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.TestData;
import app.ads.AdManager;
import app.ads.AdShowTimer;
import app.ui.adapter.AppSettings;

import com.fitnesschallenge.challenge.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class SettingGoalActivityTest {

    @Test
    public void goalChosenFromHomeIsStoredAndShownOnHome() {
        // Resetting both ad singletons to null means anything an earlier run left in them is not
        // reused by this MainActivity.
        AdManager.instance = null;
        AdShowTimer.instance = null;
        TestData.seed();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // total gives null until the home view holding the goal button exists, so the click waits
        // for it.
        idleUntil(() -> TestData.total(main.get()) != null);
        TestData.total(main.get()).findViewById(R.id.btn_goal).performClick();
        // Home is paused and stopped as it would be behind the goal screen, which lets restart
        // bring it back through its full lifecycle later.
        main.pause().stop();
        SettingGoalActivity activity = Robolectric.buildActivity(SettingGoalActivity.class,
                shadowOf(main.get()).getNextStartedActivity()).setup().get();
        // Index 4 on the weekly picker shows "5 days", one more than the index, and index 0 on the
        // first-day picker shows Sunday.
        pick(activity, R.id.btn_weekly, 4);
        pick(activity, R.id.btn_first_day, 0);
        assertEquals("5 days", text(activity, R.id.txt_number_days_of_week));
        assertEquals("Sunday", text(activity, R.id.txt_first_day_of_week));

        activity.findViewById(R.id.btn_save).performClick();
        // The save writes AppSettings before the activity finishes, so the values can be read
        // right after the click.
        assertEquals(5, AppSettings.getInstance().getDaysPerWeek());
        assertEquals(Calendar.SUNDAY, AppSettings.getInstance().getFirstDayOfWeek());
        assertTrue(activity.isFinishing());

        // Back on home: the goal "/5", and the week view starts on Sunday.
        main.restart().start().resume();
        idleUntil(() -> text(TestData.total(main.get()), R.id.txt_total_days).equals("/5") && text(
                ((ViewGroup) TestData.total(main.get()).findViewById(R.id.current_week_view)).getChildAt(0),
                R.id.day_name).equals("Sun"));
    }

    /** Opens the row's dialog, scrolls its picker to the index as a user does, and presses OK. */
    private static void pick(SettingGoalActivity activity, int row, int index) {
        activity.findViewById(row).performClick();
        // Idling the main looper commits the dialog fragment that the click opened.
        shadowOf(Looper.getMainLooper()).idle();
        // Taking fragment 0 assumes this dialog is the only fragment, so the previous pick's
        // dialog must already be gone after its final idle.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().getFragments().get(0);
        NumberPicker picker = dialog.getDialog().findViewById(R.id.pk_number);
        int old = picker.getValue();
        picker.setValue(index);
        // Calling setValue does not fire the change listener, so the listener is called by hand
        // with the old and new index, as a user's scroll would.
        shadowOf(picker).getOnValueChangeListener().onValueChange(picker, old, index);
        dialog.getDialog().findViewById(R.id.btn_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(SettingGoalActivity activity, int id) {
        // Starts from the content root so that both overloads share one null check.
        return text(activity.findViewById(android.R.id.content), id);
    }

    private static String text(View view, int id) {
        return view == null ? "" : ((TextView) view.findViewById(id)).getText().toString();
    }
}
