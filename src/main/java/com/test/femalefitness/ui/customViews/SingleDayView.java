/*
 * One cell of a day strip. After setData it shows the entry's weekday name and day-of-month label,
 * and it swaps the date label for an image when the day has calories.
 */
package com.test.femalefitness.ui.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.model.DayEntry;

import com.fitnesschallenge.challenge.R;

public class SingleDayView extends FrameLayout {
    private DayEntry day;

    public SingleDayView(@NonNull Context context) {
        super(context);

        inflateLayout();
    }

    public SingleDayView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        inflateLayout();
    }

    public SingleDayView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflateLayout();
    }

    public SingleDayView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        inflateLayout();
    }

    private void inflateLayout() {
        View.inflate(getContext(), R.layout.single_day_layout, this);
    }

    /**
     * Nothing is shown until this is called after construction, and day must be non-null because
     * its getters are called directly. Both labels get their text before visibility is chosen, so
     * the hidden date label still holds the right text if it is shown later.
     */
    public void setData(DayEntry day) {
        this.day = day;

        ((TextView) findViewById(R.id.day_name)).setText(this.day.getWeekdayName());
        ((TextView) findViewById(R.id.current_date)).setText(this.day.getDayOfMonthLabel());

        // Afterwards exactly one of the date text and the date image is visible.
        if (this.day.hasCalories()) {
            findViewById(R.id.current_date).setVisibility(View.GONE);
            findViewById(R.id.date_image).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.current_date).setVisibility(View.VISIBLE);
            findViewById(R.id.date_image).setVisibility(View.GONE);
        }
    }
}
