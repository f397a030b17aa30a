/*
 * Opens MainActivity from the guide reminder screen with a fade-in and fade-out transition, then
 * finishes the guide activity so it does not stay behind the main screen.
 */
package com.test.femalefitness.activities;

import android.content.Intent;

import com.fitnesschallenge.challenge.R;

class GuideReminderToMainRunnable implements Runnable {
    final GuideReminderActivity activity;

    GuideReminderToMainRunnable(GuideReminderActivity guideReminderActivity) {
        this.activity = guideReminderActivity;
    }

    @Override
    public void run() {
        Intent intent = new Intent(this.activity, MainActivity.class);
        this.activity.startActivity(intent);
        this.activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        this.activity.finish();
    }
}
