/*
 * Displays step indicators in a RecyclerView laid out as a flex row. setup creates an
 * IndicatorAdapter for the given count and attaches it. setCurrentStep passes the highlighted
 * position to that adapter and rebinds all items, so setup has to run before setCurrentStep.
 */
package com.test.femalefitness.ui.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapters.IndicatorAdapter;

import com.fitnesschallenge.challenge.R;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;

public class StepProgressBarView extends FrameLayout {

    private IndicatorAdapter adapter;
    private RecyclerView recyclerView;
    private int stepCount = 0;
    private int currentStep = 0;

    public StepProgressBarView(@NonNull Context context) {
        super(context);
        initView();
    }

    public StepProgressBarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public StepProgressBarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public StepProgressBarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.step_progress_run, this);

        recyclerView = findViewById(R.id.recycler_view);

        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
        // ROW direction places the indicators side by side along the horizontal axis.
        layoutManager.setFlexDirection(FlexDirection.ROW);

        recyclerView.setLayoutManager(layoutManager);
    }

    public void setCurrentStep(int step) {
        currentStep = step;
        // The adapter is created only in setup, so this throws if setup has not run;
        // notifyDataSetChanged rebinds every indicator, not only the old and new positions.
        adapter.setCurrentPosition(step);
        adapter.notifyDataSetChanged();
    }

    public void setup(int stepCount) {
        this.stepCount = stepCount;
        // Each call creates a fresh adapter, which discards the old one and the position set on it
        // until setCurrentStep runs again.
        adapter = new IndicatorAdapter(stepCount);
        recyclerView.setAdapter(adapter);
    }
}
