/*
 * On each Void signal from the observed source, reads the auto-next setting at that moment, then
 * either starts the next exercise automatically or leaves RunActivity waiting for the user.
 */
package com.test.femalefitness.activities;

import androidx.lifecycle.Observer;

import app.ui.adapter.AppSettings;

class RunVisibilityObserver implements Observer<Void> {
    final RunActivity activity;

    RunVisibilityObserver(RunActivity runActivity) {
        this.activity = runActivity;
    }

    @Override
    public void onChanged(Void value) {
        if (AppSettings.getInstance().isAutoNextEnabled()) {
            this.activity.startNextAutomatically();
        } else {
            this.activity.waitForNext();
        }
    }
}
