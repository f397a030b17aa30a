/*
 * Runs the exercise phase for a PageFactory page. Each tick writes the whole seconds left and the
 * elapsed progress into the owner's views and shows countdown messages. When the timer finishes,
 * control goes back to the owner through onExerciseFinished.
 */
package app.tracking.ui;

import android.util.Log;

import app.timer.CountDownTimer;

import com.fitnesschallenge.challenge.R;

class ExerciseTimer extends CountDownTimer {

    final PageFactory owner;

    ExerciseTimer(PageFactory owner, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        owner.exerciseCountdownText.setText(millisUntilFinished / 1000 + "\"");
        // Progress is the duration minus the whole seconds left, so a 30 duration with 12500 ms
        // left gives 30 - 12 = 18.
        owner.exerciseProgressBar.setProgress((int) (owner.exercise.getDuration() - millisUntilFinished / 1000));

        // Cues use exact equality, so one shows only when a tick reports exactly that many
        // milliseconds left.
        if (millisUntilFinished == 11000) {
            owner.showMessage(owner.getResources().getString(R.string.ten_seconds_left));
        }
        // 4000, 3000 and 2000 all lie inside this range, so it never blocks a cue.
        if (millisUntilFinished <= 5000 && millisUntilFinished > 100) {
            if (millisUntilFinished == 4000) {
                owner.showMessage("3");
            }
            if (millisUntilFinished == 3000) {
                owner.showMessage("2");
            }
            if (millisUntilFinished == 2000) {
                owner.showMessage("1");
            }
        }
    }

    @Override
    public void onFinish() {
        Log.e("status", "timer " + owner.currentStep + " finished");
        owner.onExerciseFinished();
    }
}
