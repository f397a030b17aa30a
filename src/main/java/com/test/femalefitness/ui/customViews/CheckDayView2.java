/*
 * Shows the second day of a plan as a numbered circle, or a finished mark, and opens that day's
 * exercise detail when tapped. setData copies a Workout and its state into the view, and
 * updateView redraws from state and dayNumber. A tap looks up a workout by the challenge
 * exercise's notes, then starts SectionDetailActivity with that result as "data" and the bound
 * Workout as "challenge". Every constructor runs initView, so check_day_layout2 is inflated and
 * the state-0 look is drawn before any data is bound.
 */
package com.test.femalefitness.ui.customViews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.model.Workout;
import app.repository.ExerciseRepository;

import com.fitnesschallenge.challenge.R;
import com.test.femalefitness.activities.SectionDetailActivity;

public class CheckDayView2 extends FrameLayout {

    private View finishedView;
    private View notFinishedView;
    private TextView txtValue;
    /**
     * Selects the look in updateView: 0 shows a gray number on the disable circle, 1 an
     * accent-colored number on the prepare circle, and 2 the finished view. Only setData makes it
     * nonzero, so challenge is already set whenever a tap gets past the guard.
     */
    private int state = 0;
    private Workout challenge;

    /**
     * This is the label shown in states 0 and 1. reset puts it back to 2, and no other shown code
     * changes it.
     */
    private int dayNumber = 2;

    private boolean isLoading = false;

    public CheckDayView2(Context context) {
        super(context);
        initView();
    }

    public CheckDayView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CheckDayView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public CheckDayView2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * Suppresses the lint warning about discarding the value that subscribe returns.
     */
    @SuppressLint("CheckResult")
    private void initView() {
        inflate(getContext(), R.layout.check_day_layout2, this);

        /* Mapping */
        finishedView = findViewById(R.id.finished);
        notFinishedView = findViewById(R.id.not_finished);
        txtValue = findViewById(R.id.txt_value);

        findViewById(R.id.container).setOnClickListener(view -> {
            // A tap in state 0 does nothing, and isLoading stops a quick second tap from starting
            // a second lookup.
            if(state == 0 || isLoading)
                return;
            isLoading = true;
            ExerciseRepository.getInstance().getByName(challenge.getExercise().getNotes()).subscribe(workout -> {
                Intent intent = new Intent(getContext(), SectionDetailActivity.class);
                intent.putExtra("data", workout);
                intent.putExtra("challenge", challenge);
                getContext().startActivity(intent);
                // The flag is cleared here or when the lookup fails, so taps are ignored only
                // while a lookup is pending.
                isLoading = false;
            }, error -> isLoading = false);
        });

        // Draws state 0 at once, so a new view shows a gray "2" before setData is ever called.
        updateView();
    }

    private void updateView() {
        switch (state) {
            case 0:
                finishedView.setVisibility(View.GONE);
                notFinishedView.setVisibility(View.VISIBLE);
                txtValue.setText("" + dayNumber);
                txtValue.setTextColor(getResources().getColor(R.color.text_gray_light));
                notFinishedView.setBackgroundResource(R.drawable.bg_circle_check_large_disable);
                break;
            case 1:
                finishedView.setVisibility(View.GONE);
                notFinishedView.setVisibility(View.VISIBLE);
                txtValue.setText("" + dayNumber);
                txtValue.setTextColor(getResources().getColor(R.color.colorAccent));
                notFinishedView.setBackgroundResource(R.drawable.bg_circle_check_large_prepare);
                break;
            case 2:
                finishedView.setVisibility(View.VISIBLE);
                notFinishedView.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Returns the view to its starting look; challenge and isLoading keep their current values.
     */
    public void reset() {
        state = 0;
        dayNumber = 2;
        updateView();
    }

    /**
     * Binds the view to a day. For example, getState() 1 shows "2" in accent color on the prepare
     * circle, and 2 hides the number behind the finished view.
     */
    public void setData(Workout challenge) {
        this.challenge = challenge;
        // state is taken straight from getState, and values other than 0, 1 and 2 leave the
        // display unchanged.
        state = challenge.getState();
        updateView();
    }
}
