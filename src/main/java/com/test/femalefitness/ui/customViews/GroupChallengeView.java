/*
 * Shows a card with progress through a list of workouts loaded from PlanRepository, and opens
 * ChallengeActivity when the card is tapped. The constructor inflates the layout and subscribes to
 * the repository. Each emitted list replaces the cached challenges and runs refreshProgress, which
 * finds or promotes the current workout, saves any promotion, and updates the go button, the
 * days-left text, the percentage and the progress bar. All subscriptions go into one
 * CompositeDisposable, which is cleared when the view leaves the window.
 */
package com.test.femalefitness.ui.customViews;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.model.Workout;
import app.repository.PlanRepository;

import com.fitnesschallenge.challenge.R;
import com.test.femalefitness.activities.ChallengeActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Locale;

public class GroupChallengeView extends FrameLayout {

    /**
     * Holds the repository subscriptions so onDetachedFromWindow can dispose of them together.
     */
    private CompositeDisposable disposables;
    private ArrayList<Workout> challenges = new ArrayList<>();
    /**
     * Index of the current workout after refreshProgress; -1 means no workout qualified, and the
     * display treats that as all complete.
     */
    private int currentIndex = -1;

    public GroupChallengeView(Context context) {
        super(context);
        initViews();
    }


    private void initViews() {
        disposables = new CompositeDisposable();

        inflate(getContext(), R.layout.group_challenge_layout, this);
        findViewById(R.id.card_view).setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), ChallengeActivity.class);
            getContext().startActivity(intent);
        });
        // Initial state before any list arrives; refreshProgress sets the final visibility.
        findViewById(R.id.btn_go).setVisibility(View.VISIBLE);
        findViewById(R.id.layout_progress).setVisibility(View.GONE);


        loadChallenges();
    }


    private void addDisposable(Disposable disposable) {
        this.disposables.add(disposable);
    }


    private void loadChallenges() {
        addDisposable(PlanRepository.getInstance().getAll().subscribe(workouts -> {
            // Replacing rather than appending keeps repeated emissions from duplicating entries.
            challenges.clear();
            challenges.addAll(workouts);
            refreshProgress();
        }));
    }

    /**
     * A state of 1 marks the current workout. Otherwise the first workout with 0 becomes
     * current if it sits at index 0 or follows one with 2. That workout is set to 1 and saved, so
     * the next load stops at the first check.
     */
    private void refreshProgress() {
        // Reset so that a list with no qualifying workout yields -1 instead of a stale index.
        currentIndex = -1;

        for (int i = 0; i < challenges.size(); i++) {
            Workout workout = challenges.get(i);
            if (workout.getState() == 1) // current workout
            {
                currentIndex = i;
                break;
            }
            else if (i == 0 && workout.getState() == 0) {
                currentIndex = 0;
            }
            else if (workout.getState() == 0 && challenges.get(i - 1).getState() == 2) {
                currentIndex = i;
            }
            else {
                continue;
            }
            workout.setState(1);
            addDisposable(PlanRepository.getInstance().save(workout).subscribe());
            break;
        }

        // The go button shows only when the current workout is the first one; any other index,
        // including -1, shows the progress block.
        if (currentIndex != 0) {
            findViewById(R.id.btn_go).setVisibility(View.GONE);
            findViewById(R.id.layout_progress).setVisibility(View.VISIBLE);

        }
        else {
            findViewById(R.id.btn_go).setVisibility(View.VISIBLE);
            findViewById(R.id.layout_progress).setVisibility(View.GONE);
        }

        // Progress is counted against a fixed total of 28. For example, currentIndex 7 gives
        // completed 7, daysLeft 21 and 25%, while -1 is mapped below to 28 completed, 0 left and
        // 100%.
        int completed = currentIndex;
        int daysLeft = 28 - currentIndex;

        if (currentIndex < 0) {
            completed = 28;
            daysLeft = 0;
        }

        ((TextView) findViewById(R.id.txt_days_left)).setText(String.format(getResources().getString(R.string.challange_days_left), daysLeft));
        float progress = ((float) completed / 28.0f) * 100.0f;
        ((TextView) findViewById(R.id.txt_progress)).setText(String.format(Locale.US, "%.0f", progress) + "%");
        ProgressBar progressBar = findViewById(R.id.progress_horizontal);
        progressBar.setMax(28);
        progressBar.setProgress(completed);
    }



    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // clear disposes of every held subscription, and the composite can still accept new ones.
        disposables.clear();
    }
}
