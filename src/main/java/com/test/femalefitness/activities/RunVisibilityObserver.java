package com.test.femalefitness.activities;

import androidx.lifecycle.t;

import app.ui.adapter.AppSettings;

/**
 * The emitted value is ignored. The auto-next setting alone chooses between startNextAutomatically
 * and waitForNext.
 */
class RunVisibilityObserver implements t<Void> {
    final RunActivity activity;

    RunVisibilityObserver(RunActivity runActivity) {
        this.activity = runActivity;
    }

    @Override
    public void a(Void voidR) {
        if (AppSettings.getInstance().isAutoNextEnabled()) {
            this.activity.startNextAutomatically();
        } else {
            this.activity.waitForNext();
        }
    }
}
