/*
 * Checks MainActivity's tab bar and pager over seeded data. There must be one tab per pager page,
 * and the window's status bar colour must follow the selected page. The second test jumps to the
 * Settings tab and back to home. It renders the window and runs the clock after each jump so the
 * pager's scroll can finish, then checks that home's week card is on screen again.
 */
package com.test.femalefitness.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.fitnesschallenge.challenge.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsWithItsBarAndEachPageSetsTheStatusBarColour() {
        // Seeded data is loaded before the activity is built, so its pages start from known rows.
        app.TestData.seed();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout bar = activity.findViewById(R.id.main_tabs);
        ViewPager pager = activity.findViewById(R.id.main_pager);
        assertTrue(bar.isShown());
        assertEquals(pager.getAdapter().getCount(), bar.getTabCount());
        assertEquals(ContextCompat.getColor(activity, R.color.colorPrimary),
                activity.getWindow().getStatusBarColor());
        // Tab 2 is the first page chosen whose colour differs from the primary one set at start.
        bar.getTabAt(2).select();
        assertEquals(ContextCompat.getColor(activity, R.color.colorDDD),
                activity.getWindow().getStatusBarColor());
    }

    /** Home's rows are re-added when it comes back: Settings is two pages away from it. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theBarGoesBackToHomeFromSettingsWithItsWeekCard() {
        app.TestData.seed();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout bar = activity.findViewById(R.id.main_tabs);
        bar.getTabAt(3).select();
        frames(activity);
        bar.getTabAt(0).select();
        frames(activity);
        // getGlobalVisibleRect is true only when some part of the view lies within the visible
        // window.
        assertTrue(app.TestData.total(activity).getGlobalVisibleRect(new Rect()));
    }

    /** The pager's scroll to a tapped page ends over the frames that draw it. */
    private static void frames(MainActivity activity) {
        View decor = activity.getWindow().getDecorView();
        // Each of the three rounds draws the whole window into a throwaway bitmap and then runs
        // one second of main-looper time. This gives the scroll up to three seconds to reach the
        // tapped page.
        for (int i = 0; i < 3; i++) {
            decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }
}
