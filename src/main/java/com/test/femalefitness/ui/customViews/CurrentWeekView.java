package com.test.femalefitness.ui.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.model.DayEntry;

import java.util.List;

/**
 * The current week in one row: one SingleDayView per day, in the order the list gives them.
 */
public class CurrentWeekView extends LinearLayout {

    public CurrentWeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Every call rebuilds the row, so the view can be given the week again.
     */
    public void setData(List<DayEntry> days) {
        removeAllViews();
        for (DayEntry day : days) {
            SingleDayView view = new SingleDayView(getContext());
            view.setData(day);
            addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
