package com.test.femalefitness.activities;

import android.content.Intent;

import app.ads.AdShowListener;
import app.model.Workout;

/**
 * Either ad outcome starts RunActivity with the section and its workouts, then finishes the detail
 * screen.
 */
class SectionRunListener implements AdShowListener {
    final SectionDetailActivity activity;

    SectionRunListener(SectionDetailActivity sectionDetailActivity) {
        this.activity = sectionDetailActivity;
    }

    @Override
    public void onFailed(String errorText) {
        Intent intent = new Intent(this.activity, RunActivity.class);
        intent.putExtra("section", this.activity.section);
        // Sends the list as loaded at that moment, which is empty if loading has not finished yet.
        intent.putExtra("workouts", this.activity.workouts);
        // Only 1-day plans forward "challenge", taken from the detail screen's own intent.
        if (this.activity.section.getPlan().getDays() == 1) {
            intent.putExtra("challenge", (Workout) this.activity.getIntent().getParcelableExtra("challenge"));
        }
        this.activity.startActivity(intent);
        this.activity.finish();
    }

    @Override
    public void onDismissed(String reason) {
        Intent intent = new Intent(this.activity, RunActivity.class);
        intent.putExtra("section", this.activity.section);
        intent.putExtra("workouts", this.activity.workouts);
        if (this.activity.section.getPlan().getDays() == 1) {
            intent.putExtra("challenge", (Workout) this.activity.getIntent().getParcelableExtra("challenge"));
        }
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
