package app.tracking.ui;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Same chaining as PulseAnimatorListener: while owner.isPlaying, every end starts fade and slide
 * again.
 */
class RepeatAnimatorListener implements Animator.AnimatorListener {

    final View view;
    final ObjectAnimator fadeAnimator;
    final ObjectAnimator slideAnimator;
    final PageFactory owner;

    RepeatAnimatorListener(PageFactory owner, View view, ObjectAnimator fadeAnimator, ObjectAnimator slideAnimator) {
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
        // Animator.cancel() also calls onAnimationEnd, so cancelling while playing still restarts
        // the pair.
        // After every run the view is hidden and put back at the recorded offset.
        view.setVisibility(View.INVISIBLE);
        view.setTranslationY(owner.translationOffset);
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
