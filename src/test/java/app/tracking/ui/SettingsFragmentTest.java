/*
 * Opens MainActivity on its settings page, index 3 of the pager, before each test, then taps rows
 * and drives the dialog fragments they open. open() finds a dialog by scanning each page's child
 * fragments for a DialogFragment that has a view, so it also finds a dialog restored after
 * recreate. Values are checked both in AppSettings and in the row texts on the page. The sound
 * test also registers the test object on the default EventBus and records the names of the
 * NamedValue events posted.
 */
package app.tracking.ui;

import static app.TestData.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.TestData;
import app.ads.AdManager;
import app.ads.AdShowTimer;
import app.model.NamedValue;
import app.ui.adapter.AppSettings;

import com.fitnesschallenge.challenge.R;
import com.google.android.material.tabs.TabLayout;
import com.test.femalefitness.activities.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** The settings page (MainActivity's last page) and the dialogs its rows open. */
@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    /**
     * Kept so a test can recreate the activity while a dialog is open.
     */
    private ActivityController<MainActivity> controller;
    /**
     * Replaced after recreate; open() and text() read views through it.
     */
    private MainActivity activity;
    /**
     * Names of the NamedValue events received while this test object is registered on the bus.
     */
    private final List<String> posted = new ArrayList<>();

    @Before
    public void openSettings() {
        AdManager.instance = null;
        AdShowTimer.instance = null;
        TestData.seed();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        ((ViewPager) activity.findViewById(R.id.main_pager)).setCurrentItem(3);
        // Waits for the rest row to exist, which shows that the settings page has its view.
        idleUntil(() -> activity.findViewById(R.id.btn_rest) != null);
    }

    @Test
    public void birthdayRestAndCountdownAreStoredWithinTheirRanges() {
        // Each value starts next to a limit: three steps right from 179 s must end at 180, and
        // three steps left from 11 s must end at 10.
        AppSettings.getInstance().setRestSeconds(179);
        AppSettings.getInstance().setCountdownSeconds(11);
        View rest = open(R.id.btn_rest);
        for (int i = 0; i < 3; i++) {
            rest.findViewById(R.id.btn_right).performClick();
        }
        rest.findViewById(R.id.btn_save).performClick();
        View countdown = open(R.id.btn_countdown);
        for (int i = 0; i < 3; i++) {
            countdown.findViewById(R.id.btn_left).performClick();
        }
        countdown.findViewById(R.id.btn_save).performClick();
        ((DatePicker) open(R.id.btn_birthday).findViewById(R.id.date_picker)).updateDate(1990, 4, 17);
        open(0).findViewById(R.id.btn_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(180, AppSettings.getInstance().getRestSeconds());
        assertEquals(10, AppSettings.getInstance().getCountdownSeconds());
        Calendar birthday = Calendar.getInstance();
        birthday.setTimeInMillis(AppSettings.getInstance().getBirthday());
        assertEquals(1990, birthday.get(Calendar.YEAR));
        assertEquals(17, birthday.get(Calendar.DAY_OF_MONTH));
        assertEquals("03:00", text(R.id.txt_rest));
        assertEquals("00:10", text(R.id.txt_countdown));
        assertEquals("May 17, 1990", text(R.id.txt_birthday));
    }

    @Test
    public void countdownDialogComesBackAndStoresWhenTheScreenIsRecreated() {
        // Countdown starts at 20 s with its dialog open. After recreate, open(0) finds the
        // restored dialog without a click, the title check makes sure it is the countdown one, and
        // one step left saves 19.
        AppSettings.getInstance().setCountdownSeconds(20);
        open(R.id.btn_countdown);
        activity = controller.recreate().get();
        View countdown = open(0);
        assertEquals(activity.getString(R.string.set_duration_countdown),
                ((TextView) countdown.findViewById(R.id.txt_title)).getText().toString());
        countdown.findViewById(R.id.btn_left).performClick();
        countdown.findViewById(R.id.btn_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(19, AppSettings.getInstance().getCountdownSeconds());
        assertEquals("00:19", text(R.id.txt_countdown));
    }

    @Test
    public void soundSwitchesAreStoredAndShownAgain() {
        // Registered so onNamedValue records what the sound dialog posts: the voice and mute taps
        // must post one "stop_audio" each.
        EventBus.getDefault().register(this);
        View sound = open(R.id.btn_sound);
        sound.findViewById(R.id.sw_voice).performClick();
        sound.findViewById(R.id.sw_mute).performClick();
        assertFalse(AppSettings.getInstance().isVoiceEnabled());
        assertFalse(AppSettings.getInstance().isSoundEnabled());
        assertTrue(AppSettings.getInstance().isCoachEnabled());
        assertEquals(List.of("stop_audio", "stop_audio"), posted);
        sound.findViewById(R.id.btn_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.mute), text(R.id.txt_sound));

        // Opened again: the switches show what is stored, and showing them changes nothing.
        sound = open(R.id.btn_sound);
        // Unregistered once the dialog has reopened, so the size check covers only what reopening
        // posted.
        EventBus.getDefault().unregister(this);
        assertEquals(2, posted.size());
        assertTrue(((CompoundButton) sound.findViewById(R.id.sw_mute)).isChecked());
        assertFalse(((CompoundButton) sound.findViewById(R.id.sw_voice)).isChecked());
        // Tapping mute again turns sound back on, while coach stays on and voice stays off.
        sound.findViewById(R.id.sw_mute).performClick();
        assertTrue(AppSettings.getInstance().isSoundEnabled());
        assertTrue(((CompoundButton) sound.findViewById(R.id.sw_coach)).isChecked());
        assertFalse(AppSettings.getInstance().isVoiceEnabled());
    }

    /**
     * Receives each NamedValue posted while this object is registered; only the name is kept.
     */
    @Subscribe
    public void onNamedValue(NamedValue event) {
        posted.add(event.getName());
    }

    @Test
    public void aLanguageChosenRestartsTheAppInIt() {
        activity.findViewById(R.id.btn_language).performClick();
        // Picks the second language in the list. The app must finish and start MainActivity again,
        // and the restarted activity is built from that same intent, so the tab text and language
        // row must show the chosen language.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertTrue(activity.isFinishing());
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());

        MainActivity restarted = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        assertEquals("Cài đặt", ((TabLayout) restarted.findViewById(R.id.main_tabs)).getTabAt(3).getText().toString());
        ((ViewPager) restarted.findViewById(R.id.main_pager)).setCurrentItem(3);
        idleUntil(() -> restarted.findViewById(R.id.txt_language) != null);
        assertEquals("Tiếng Việt", ((TextView) restarted.findViewById(R.id.txt_language)).getText().toString());
    }

    /** Clicks the row (0: none) and returns the view of the settings page's open dialog. */
    private View open(int row) {
        if (row != 0) {
            activity.findViewById(row).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment child : page.getChildFragmentManager().getFragments()) {
                if (child instanceof DialogFragment && child.getView() != null) {
                    return child.getView();
                }
            }
        }
        throw new AssertionError("no dialog");
    }

    /**
     * Reads a text on the activity's current view tree, after recreate too, since activity is
     * reassigned.
     */
    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
