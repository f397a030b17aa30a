/*
 * Robolectric tests of the rate prompt shown when back is pressed on MainActivity. leaveMain seeds
 * the databases, starts a fresh MainActivity, presses back and idles the main looper; the tests
 * then read the dialogs through ShadowDialog. After "good", the next leave finishes with no new
 * dialog; after "not good" and feedback, it asks again.
 */
package app.nativead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.fitnesschallenge.challenge.R;
import com.test.femalefitness.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RateHelperTest {

    private MainActivity leaveMain() {
        // Seeding first means the activity's screens read filled tables when setup runs.
        app.TestData.seed();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void backOnMainShowsTheRateDialogOnceAndNotAfterRate() {
        MainActivity activity = leaveMain();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof RateDialog && dialog.isShowing());
        assertFalse(activity.isFinishing());
        // The ad view inside the activity is shown while the rate dialog is up.
        assertTrue(activity.findViewById(ViewIds.ad_headline).isShown());

        dialog.findViewById(R.id.btn_good).performClick();
        assertTrue(activity.isFinishing());
        // The "good" button starts an ACTION_VIEW intent and finishes the activity.
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());

        MainActivity again = leaveMain();
        assertTrue(again.isFinishing());
        // The latest dialog is still the first one, so the second leave opened no dialog.
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void notGoodSendsFeedbackAndAsksAgainNextTime() {
        MainActivity activity = leaveMain();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_not_good).performClick();
        AlertDialog feedback = (AlertDialog) ShadowDialog.getLatestDialog();
        feedback.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The started intent is a chooser; the email intent sits in its EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertTrue(activity.isFinishing());

        leaveMain();
        // "Not good" did not stop the prompt, so RateDialog appears again.
        assertTrue(ShadowDialog.getLatestDialog() instanceof RateDialog);
    }
}
