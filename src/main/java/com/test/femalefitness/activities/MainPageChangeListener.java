/*
 * Recolors MainActivity whenever the ViewPager selects a page: page 0 gets colorPrimary and every
 * other page gets colorDDD, both passed to setThemeColor; scroll and scroll-state events are
 * ignored.
 */
package com.test.femalefitness.activities;

import androidx.viewpager.widget.ViewPager;

import com.fitnesschallenge.challenge.R;

class MainPageChangeListener implements ViewPager.OnPageChangeListener {
    final MainActivity activity;

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    MainPageChangeListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onPageSelected(int position) {
        // Any index other than 0, such as 1 or 2, takes the colorDDD branch.
        if (position == 0) {
            this.activity.setThemeColor(this.activity.getResources().getColor(R.color.colorPrimary));
        } else {
            this.activity.setThemeColor(this.activity.getResources().getColor(R.color.colorDDD));
        }
    }
}
