/*
 * Starts RunActivity again from ResultActivity after a full-screen ad, whether the ad failed or
 * was dismissed. Both callbacks rebuild the intent from ResultActivity's own extras: they copy
 * section and workouts, add challenge for a one-day plan, then finish ResultActivity.
 */
package com.test.femalefitness.activities;

import android.content.Intent;

import app.ads.AdShowListener;
import app.model.Workout;
import app.model.Routine;

import java.util.ArrayList;

class ResultRunListener implements AdShowListener {
    final ResultActivity activity;

    @Override
    public void onFailed(String errorText) {
        Intent intent = new Intent(this.activity, RunActivity.class);
        Routine routine = this.activity.getIntent().getParcelableExtra("section");
        ArrayList workouts = this.activity.getIntent().getParcelableArrayListExtra("workouts");
        intent.putExtra("section", routine);
        intent.putExtra("workouts", workouts);
        // The challenge extra is forwarded only when the plan's day count is exactly 1; a plan
        // with 0 or 30 days starts RunActivity with section and workouts alone.
        if (routine.getPlan().getDays() == 1) {
            intent.putExtra("challenge", (Workout) this.activity.getIntent().getParcelableExtra("challenge"));
        }
        this.activity.startActivity(intent);
        this.activity.finish();
    }

    ResultRunListener(ResultActivity resultActivity) {
        this.activity = resultActivity;
    }

    @Override
    public void onDismissed(String reason) {
        // Same steps as onFailed, so both ad outcomes lead to the same run.
        Intent intent = new Intent(this.activity, RunActivity.class);
        Routine routine = this.activity.getIntent().getParcelableExtra("section");
        ArrayList workouts = this.activity.getIntent().getParcelableArrayListExtra("workouts");
        intent.putExtra("section", routine);
        intent.putExtra("workouts", workouts);
        if (routine.getPlan().getDays() == 1) {
            intent.putExtra("challenge", (Workout) this.activity.getIntent().getParcelableExtra("challenge"));
        }
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
