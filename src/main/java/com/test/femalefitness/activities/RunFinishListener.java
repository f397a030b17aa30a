/*
 * Closes the run screen after the quit ad: both outcomes finish the RunActivity reached through
 * the owning RunStopCallback.
 */
package com.test.femalefitness.activities;

import app.ads.AdShowListener;

class RunFinishListener implements AdShowListener {
    final RunStopCallback owner;

    RunFinishListener(RunStopCallback runStopCallback) {
        this.owner = runStopCallback;
    }

    @Override
    public void onFailed(String errorText) {
        this.owner.activity.finish();
    }

    @Override
    public void onDismissed(String reason) {
        this.owner.activity.finish();
    }
}
