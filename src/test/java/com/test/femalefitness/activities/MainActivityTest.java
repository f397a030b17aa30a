package com.test.femalefitness.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.fitnesschallenge.challenge.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsWithItsBarAndEachPageSetsTheStatusBarColour() {
        app.TestData.seed();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout bar = activity.findViewById(R.id.main_tabs);
        ViewPager pager = activity.findViewById(R.id.main_pager);
        assertTrue(bar.isShown());
        assertEquals(pager.getAdapter().getCount(), bar.getTabCount());
        assertEquals(ContextCompat.getColor(activity, R.color.colorPrimary),
                activity.getWindow().getStatusBarColor());
        bar.getTabAt(2).select();
        assertEquals(ContextCompat.getColor(activity, R.color.colorDDD),
                activity.getWindow().getStatusBarColor());
    }
}
