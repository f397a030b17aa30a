/*
 * Handles a resume emission: it sets isPlaying and resumes a paused exercise or rest timer. It
 * resumes the progress timer if that is paused; if that timer is absent, or neither paused nor
 * running, it starts the owner's animation unless one is already running.
 */
package app.tracking.ui;

import android.util.Log;

import androidx.lifecycle.Observer;

class ResumeObserver implements Observer<Integer> {

    final PageFactory owner;

    ResumeObserver(PageFactory owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Integer step) {
        // Set first, so animator listeners that check isPlaying keep looping or advancing.
        owner.isPlaying = true;

        Log.e("status", "change resume " + owner.currentStep);
        if (owner.exerciseTimer != null && owner.exerciseTimer.getPaused()) {
            Log.e("status", "isResume" + owner.currentStep);
            owner.exerciseTimer.resume();
        }

        if (owner.restTimer != null && owner.restTimer.getPaused()) {
            owner.restTimer.resume();
        }

        // A missing progress timer and an idle one both fall back to startAnimation.
        if (owner.progressTimer != null) {
            if (owner.progressTimer.getPaused()) {
                owner.progressTimer.resume();
            } else if (!owner.progressTimer.getRunning()) {
                Log.e("status", "resume and run animation " + owner.currentStep);
                // Checking animationRunning keeps a repeated resume from starting a second
                // animation.
                if (!owner.animationRunning) {
                    owner.startAnimation();
                }
            }
        } else {
            Log.e("status", "resume and run animation " + owner.currentStep);
            if (!owner.animationRunning) {
                owner.startAnimation();
            }
        }
    }
}
