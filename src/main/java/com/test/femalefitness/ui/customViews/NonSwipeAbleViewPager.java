/*
 * ViewPager that ignores all touch input, so pages change only through calls such as
 * setCurrentItem. Once the scroller swap succeeds, page changes animate over a fixed 350 ms.
 */
package com.test.femalefitness.ui.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class NonSwipeAbleViewPager extends ViewPager {
    public NonSwipeAbleViewPager(Context context) {
        super(context);
        initScroller();
    }

    public NonSwipeAbleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScroller();
    }

    // Swaps the pager's internal scroller so page changes use a fixed duration.
    private void initScroller() {
        try {
            // mScroller is a private ViewPager field reached by reflection; if the lookup or
            // assignment throws, the stack trace is printed and the default scroller stays in
            // place.
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            scroller.set(this, new FixedDurationScroller(getContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent)
    {
        // Returning false never steals touches from child pages.
        return false;
    }

    /**
     * Returning false means the pager itself never consumes a drag, so swiping cannot change
     * pages.
     */
    @Override public boolean onTouchEvent(MotionEvent ev) { return false; }

    public class FixedDurationScroller extends Scroller {
        public FixedDurationScroller(Context context) {
            super(context, new DecelerateInterpolator());
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // The requested duration is ignored in favour of 350 milliseconds.
            super.startScroll(startX, startY, dx, dy, 350);
        }
    }
}
