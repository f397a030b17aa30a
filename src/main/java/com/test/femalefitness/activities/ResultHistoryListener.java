/*
 * Sends the user from ResultActivity to HistoryActivity after a full-screen ad, taking the same
 * path whether the ad failed or was dismissed, and finishes ResultActivity so back does not return
 * to it.
 */
package com.test.femalefitness.activities;

import android.content.Intent;

import app.ads.AdShowListener;

class ResultHistoryListener implements AdShowListener {
    final ResultActivity activity;

    ResultHistoryListener(ResultActivity resultActivity) {
        this.activity = resultActivity;
    }

    @Override
    public void onFailed(String errorText) {
        this.activity.startActivity(new Intent(this.activity, HistoryActivity.class));
        this.activity.finish();
    }

    @Override
    public void onDismissed(String reason) {
        this.activity.startActivity(new Intent(this.activity, HistoryActivity.class));
        this.activity.finish();
    }
}
