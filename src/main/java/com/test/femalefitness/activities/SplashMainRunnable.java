package com.test.femalefitness.activities;

/**
 * Posted by SplashActivity after splashDelay to open main. It keeps a reference to the activity
 * until it runs or the activity's onDestroy removes it.
 */
class SplashMainRunnable implements Runnable {
    final SplashActivity activity;

    SplashMainRunnable(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void run() {
        this.activity.openMain();
    }
}
