/*
 * Drives the reminder screen and checks what is stored and scheduled after each step. The first
 * test opens ReminderActivity from a ReminderView summary and adds a reminder through the time
 * picker and the weekday dialog. It then edits the reminder's days, switch and time and deletes
 * it. After each step it checks the one row in the reminder table and the alarms in the shadow
 * AlarmManager. The second test recreates the activity while the days dialog is open, to check
 * that the dialog comes back with its unsaved checkboxes. The third schedules a reminder directly,
 * fires its alarm and inspects the posted notification.
 */
package com.test.femalefitness.activities;

import static app.TestData.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.model.Reminder;

import com.fitnesschallenge.challenge.R;
import com.test.femalefitness.modul.data.room.AppDatabase;
import com.test.femalefitness.ui.customViews.ReminderView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.function.Predicate;

@RunWith(RobolectricTestRunner.class)
public class ReminderActivityTest {
    /**
     * A new test instance is made for each test, so these fields are fresh for each one; the
     * shadow reads the application's AlarmManager.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * The shadow's list of scheduled alarms is the count checked after each step.
     */
    private final ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));

    @Test
    public void addSwitchEditAndDeleteAreStoredAndTheAlarmsFollow() {
        // A plain Activity hosts the summary view, and the app theme is applied to it before the
        // ReminderView is constructed.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        ReminderView summary = new ReminderView(host);
        summary.performClick();
        // The summary's click is expected to start ReminderActivity, and that same intent builds
        // the screen under test.
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(ReminderActivity.class.getName(), started.getComponent().getClassName());
        ReminderActivity activity = Robolectric.buildActivity(ReminderActivity.class, started).setup().get();

        // Add: 7:30, then Sunday off in the weekday dialog.
        activity.findViewById(R.id.btn_add).performClick();
        pickTime(7, 30);
        View days = lastDialog(activity);
        days.findViewById(R.id.cb_sun).performClick();
        days.findViewById(R.id.btn_ok).performClick();
        // Sunday is index 0 of the days array. With Sunday unchecked six of seven days remain, and
        // one alarm is scheduled per remaining day, hence six.
        Reminder stored = waitFor(r -> r.getMinute() == 30);
        assertFalse(stored.getDays()[0]);
        assertEquals(6, alarms.getScheduledAlarms().size());
        // The summary shows the hour without a leading zero ("7:30"), while the row below shows
        // "08:05".
        idleUntil(() -> text(summary, R.id.txt_time).equals("7:30"));

        // Edit days: Sunday back on; the enabled reminder rings on all seven.
        days = openDays(activity);
        days.findViewById(R.id.cb_sun).performClick();
        days.findViewById(R.id.btn_ok).performClick();
        // With Sunday checked again all seven days are on, so seven alarms are expected.
        waitFor(r -> r.getDays()[0]);
        assertEquals(7, alarms.getScheduledAlarms().size());

        // A day edit left with Cancel keeps Monday; switch off, then a new time: no alarm rings.
        days = openDays(activity);
        days.findViewById(R.id.cb_mon).performClick();
        // Cancel discards the unchecked Monday, so index 1 is still true when the switch-off is
        // stored.
        days.findViewById(R.id.btn_cancel).performClick();
        row(activity).findViewById(R.id.sw_enable).performClick();
        assertTrue(waitFor(Reminder::isDisabled).getDays()[1]);
        // Turning the reminder off removes every alarm, not just some of them.
        assertEquals(0, alarms.getScheduledAlarms().size());
        row(activity).findViewById(R.id.txt_time).performClick();
        pickTime(8, 5);
        waitFor(r -> r.getHour() == 8 && r.getMinute() == 5);
        // A new time on a disabled reminder is stored but schedules nothing.
        assertEquals(0, alarms.getScheduledAlarms().size());
        assertEquals("08:05", text(row(activity), R.id.txt_time));
        // With no enabled reminder left, the summary falls back to the text "Reminder".
        idleUntil(() -> text(summary, R.id.txt_time).equals("Reminder"));

        // Switch on again, then delete after the confirmation.
        row(activity).findViewById(R.id.sw_enable).performClick();
        waitFor(Reminder::isEnabled);
        assertEquals(7, alarms.getScheduledAlarms().size());
        row(activity).findViewById(R.id.btn_delete).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // blockingFirst reads the table's current rows; the wait ends only once no reminder is
        // left.
        idleUntil(() -> AppDatabase.getInstance().reminderDao().getAll().blockingFirst().isEmpty());
        assertEquals(0, alarms.getScheduledAlarms().size());
    }

    @Test
    public void theDaysDialogComesBackWhenTheScreenIsRecreated() {
        // The controller is kept so that recreate can rebuild the same activity while a dialog is
        // open.
        ActivityController<ReminderActivity> controller = Robolectric.buildActivity(ReminderActivity.class).setup();
        controller.get().findViewById(R.id.btn_add).performClick();
        pickTime(7, 30);
        lastDialog(controller.get()).findViewById(R.id.cb_mon).performClick();
        // Recreation happens after Monday was unchecked and before OK. The OK on the restored
        // dialog stores Monday off, so index 1 must be false.
        controller.recreate();
        lastDialog(controller.get()).findViewById(R.id.btn_ok).performClick();
        assertFalse(waitFor(r -> r.getHour() == 7 && r.getMinute() == 30).getDays()[1]);

        openDays(controller.get());
        controller.recreate();
        View days = lastDialog(controller.get());
        // The reopened dialog starts from the stored days, so Monday stays unchecked after a
        // second recreation.
        assertFalse(((CheckBox) days.findViewById(R.id.cb_mon)).isChecked());
        days.findViewById(R.id.cb_sun).performClick();
        days.findViewById(R.id.btn_ok).performClick();
        // Only Sunday is changed this time, so Tuesday (index 2) must still be on.
        assertTrue(waitFor(r -> !r.getDays()[0]).getDays()[2]);
    }

    @Test
    public void aFiredAlarmPostsANotificationThatOpensTheApp() {
        // The notification is later looked up by 5, the value given as the reminder's first
        // argument; only index 1 of the days array is true.
        new Reminder(5, "", 7, 30, new boolean[]{false, true, false, false, false, false, false}, true, false, true, 1L)
                .schedule(app);
        // The earliest scheduled alarm is fired, which delivers its PendingIntent as the system
        // would.
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(5);
        assertEquals("Time for your workout!", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(SplashActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    /**
     * Takes the most recent dialog, which must be the TimePickerDialog or the cast fails. Idling
     * after OK lets the next dialog or the database write begin.
     */
    private static void pickTime(int hour, int minute) {
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View openDays(ReminderActivity activity) {
        row(activity).findViewById(R.id.txt_repeat).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return lastDialog(activity);
    }

    /**
     * Returns the content view of the fragment added last, which the callers expect to be the
     * weekday dialog.
     */
    private static View lastDialog(ReminderActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1).getView();
    }

    /** Waits until the one stored reminder matches, and the list shows it again. */
    private static Reminder waitFor(Predicate<Reminder> done) {
        Reminder[] stored = new Reminder[1];
        idleUntil(() -> {
            List<Reminder> all = AppDatabase.getInstance().reminderDao().getAll().blockingFirst();
            return all.size() == 1 && done.test(stored[0] = all.get(0));
        });
        shadowOf(Looper.getMainLooper()).idle();
        return stored[0];
    }

    private static View row(ReminderActivity activity) {
        RecyclerView list = activity.findViewById(R.id.rv_reminder);
        // Waits until the list shows exactly one row, matching the single stored reminder.
        idleUntil(() -> list.getChildCount() == 1);
        return list.getChildAt(0);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
