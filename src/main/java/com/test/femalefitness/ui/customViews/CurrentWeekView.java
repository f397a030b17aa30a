package com.test.femalefitness.ui.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.model.DayEntry;

import java.util.List;

public class CurrentWeekView extends LinearLayout {

    public CurrentWeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<DayEntry> days) {
    }
}
