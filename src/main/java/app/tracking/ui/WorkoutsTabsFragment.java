/*
 * Hosts a two-page ViewPager with TabLayout tabs whose titles come from string resources.
 * initListeners builds the pager with a TabsAdapter on the child fragment manager and links the
 * tabs to it. TabsAdapter decides which fragment and which title each position gets.
 */
package app.tracking.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.fitnesschallenge.challenge.R;
import com.google.android.material.tabs.TabLayout;
import com.test.femalefitness.modul.base.BaseFragment;

public class WorkoutsTabsFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.fragment_workouts, container, false);
        initListeners();
        initData();
        initViews();

        return contentView;
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        ViewPager viewPager = contentView.findViewById(R.id.pager);
        // With only two pages, a limit of 2 keeps both pages alive once the pager is shown.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(new TabsAdapter(getChildFragmentManager()));

        TabLayout tabLayout = contentView.findViewById(R.id.tab_layout);
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Inner class, so getPageTitle can call the outer fragment's getString.
     */
    class TabsAdapter extends FragmentPagerAdapter {

        public TabsAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls getItem only when no fragment exists yet for that
            // position. Position 0 gives WorkoutsListFragment, 1 gives WorkoutsFragment, and any
            // other value falls back to WorkoutsListFragment.
            switch (position) {
                case 0:
                    return new WorkoutsListFragment();
                case 1:
                    return new WorkoutsFragment();
            }

            return new WorkoutsListFragment();
        }

        @Override
        public int getCount() {
            // Must match the positions handled in getItem(int) and getPageTitle(int).
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Position 0 is titled workouts_tab; every other position, including 1, gets
            // routines_tab.
            return (position == 0) ?
                    WorkoutsTabsFragment.this.getString(R.string.workouts_tab) :
                    WorkoutsTabsFragment.this.getString(R.string.routines_tab);
        }
    }


}
