/*
 * Loops a fade and slide animator pair on a view while the owner is playing. Each run shows the
 * view at full opacity. When the animation this listener watches ends, the view is hidden, put
 * back at the recorded offset, and both animators start again.
 */
package app.tracking.ui;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

class PulseAnimatorListener implements Animator.AnimatorListener {
    final View view;
    final ObjectAnimator fadeAnimator;
    final ObjectAnimator slideAnimator;
    final PageFactory owner;

    PulseAnimatorListener(PageFactory owner, View view, ObjectAnimator fadeAnimator, ObjectAnimator slideAnimator) {
        this.owner = owner;
        this.view = view;
        this.fadeAnimator = fadeAnimator;
        this.slideAnimator = slideAnimator;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        view.setVisibility(View.VISIBLE);
        view.setAlpha(1f);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Resetting before the restart makes each run begin from the same hidden, offset position.
        view.setVisibility(View.INVISIBLE);
        view.setTranslationY(owner.translationOffset);
        // Once isPlaying is false, the loop stops after the current run, and the animators stay
        // idle until something starts them again.
        if (owner.isPlaying) {
            fadeAnimator.start();
            slideAnimator.start();
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
