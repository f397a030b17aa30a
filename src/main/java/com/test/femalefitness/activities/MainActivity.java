package com.test.femalefitness.activities;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fitnesschallenge.challenge.R;
import com.google.android.material.tabs.TabLayout;
import com.test.femalefitness.modul.base.BaseActivity;
import com.test.femalefitness.ui.customViews.CustomViewPager;

import java.util.ArrayList;

import app.model.NamedValue;
import app.nativead.NativeAdLoader;
import app.nativead.RateHelper;
import app.tracking.ui.ReportFragment;
import app.tracking.ui.SettingsFragment;
import app.tracking.ui.TrainingFragment;
import app.tracking.ui.WorkoutsTabsFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The main screen: a pager over the app's pages and a bar below it with one tab per page. The
 * bar switches the pages; page 0 gives the status bar colorPrimary and the others colorDDD.
 */
public class MainActivity extends BaseActivity {
    private final ArrayList<Fragment> pages = new ArrayList<>();
    private final ArrayList<String> titles = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The pages, in bar order.
        addPage(new TrainingFragment(), R.string.tab_training);
        addPage(new WorkoutsTabsFragment(), R.string.tab_workouts);
        addPage(new ReportFragment(), R.string.tab_report);
        addPage(new SettingsFragment(), R.string.tab_settings);
        CustomViewPager pager = findViewById(R.id.main_pager);
        pager.setPagingEnabled(false);
        // Every page stays alive: a re-created home would re-add its row fragments before its list has rows.
        pager.setOffscreenPageLimit(pages.size() - 1);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        MainPageChangeListener listener = new MainPageChangeListener(this);
        pager.addOnPageChangeListener(listener);
        listener.onPageSelected(pager.getCurrentItem());
        ((TabLayout) findViewById(R.id.main_tabs)).setupWithViewPager(pager);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /** GroupSections' "open_workout" (the favourites' go button) turns to the workouts page. */
    @Subscribe
    public void onNamedValue(NamedValue event) {
        if ("open_workout".equals(event.getName())) {
            ((ViewPager) findViewById(R.id.main_pager)).setCurrentItem(1);
        }
    }

    private void addPage(Fragment page, int titleId) {
        pages.add(page);
        titles.add(getString(titleId));
    }

    /** Leaving: a native ad loads behind the rate dialog, which finishes this activity. */
    @Override
    public void onBackPressed() {
        NativeAdLoader.getInstance().loadAd(this);
        RateHelper.checkAndShowRate(this);
    }

    public void setThemeColor(int color) {
        setStatusBarColor(color);
    }
}
