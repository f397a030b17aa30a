/*
 * Fills the owner's total progress bar as the whole-workout countdown runs. Finishing does
 * nothing.
 */
package app.tracking.ui;

import app.timer.CountDownTimer;

class ProgressTimer extends CountDownTimer {

    final PageFactory owner;

    ProgressTimer(PageFactory owner, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        try {
            // Elapsed ms is totalSeconds * 1000 minus the ms left: 300 s in total with 240000 ms
            // left gives 60000.
            owner.totalProgressBar.setProgress((int) (owner.totalSeconds * 1000 - millisUntilFinished));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onFinish() {

    }
}
