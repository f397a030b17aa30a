/*
 * Handles a confirmed quit from QuitDialog by showing a full-screen ad; RunFinishListener then
 * closes RunActivity once the ad fails or is dismissed.
 */
package com.test.femalefitness.activities;

import app.ads.AdManager;
import app.dialog.QuitDialog;

class RunStopCallback implements QuitDialog.QuitListener {
    final RunActivity activity;

    RunStopCallback(RunActivity runActivity) {
        this.activity = runActivity;
    }

    @Override
    public void onQuit() {
        AdManager.getInstance(this.activity).showFullAd(new RunFinishListener(this));
    }
}
