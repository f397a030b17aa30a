/*
 * Handles a pause emission: it clears the owner's isPlaying flag and pauses each of its three
 * timers that exists and is running. The emitted step value is not used.
 */
package app.tracking.ui;

import android.util.Log;

import androidx.lifecycle.Observer;

class PauseObserver implements Observer<Integer> {

    final PageFactory owner;

    PauseObserver(PageFactory owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Integer step) {
        // Cleared first, so animator listeners that check isPlaying stop advancing or restarting.
        owner.isPlaying = false;

        Log.e("status", "change pause: " + owner.currentStep);
        // A timer is null until its phase has been created, so each one is checked before use.
        if (owner.exerciseTimer != null) {
            if (owner.exerciseTimer.getRunning()) {
                Log.e("status", "isPause " + owner.currentStep);
                owner.exerciseTimer.pause();
            } else {
                Log.e("status", "null " + owner.currentStep);
            }
        }
        if (owner.restTimer != null && owner.restTimer.getRunning()) {
            owner.restTimer.pause();
        }
        if (owner.progressTimer != null && owner.progressTimer.getRunning()) {
            owner.progressTimer.pause();
        }
    }
}
