package com.sybemex.cosmocalendar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for CosmoCalendar's CalendarView (not served). The project's copies of the library's
 * delegates only hand it to their holders, so it is a plain layout.
 */
public class CalendarView extends FrameLayout {
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
