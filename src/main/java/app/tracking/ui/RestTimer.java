/*
 * Counts down a rest period in whole seconds on the owner's rest text and shows the count as a
 * message near the end. On finish it starts the owner's next exercise.
 */
package app.tracking.ui;

import android.util.Log;

import app.timer.CountDownTimer;

class RestTimer extends CountDownTimer {

    final PageFactory owner;

    RestTimer(PageFactory owner, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        owner.restCountdownText.setText("" + millisUntilFinished / 1000);
        // announce every tick of the last three seconds
        if (millisUntilFinished <= 3100 && millisUntilFinished > 100) {
            // Integer division drives the message: a tick at 2600 ms shows "2", and one at 900 ms
            // shows "0".
            String count = "" + millisUntilFinished / 1000;
            owner.showMessage(count);
        }
    }

    @Override
    public void onFinish() {
        Log.e("status", "rest " + owner.currentStep + " finished");
        owner.startNextExercise();
    }
}
