/*
 * Shows a view at full opacity while an animation runs. At the end it hides the view, restores the
 * owner's recorded translationOffset and, if playback is on, moves the owner to its next step.
 */
package app.tracking.ui;

import android.animation.Animator;
import android.view.View;

class HideAnimatorListener implements Animator.AnimatorListener {
    final View view;
    final PageFactory owner;

    HideAnimatorListener(PageFactory owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        view.setVisibility(View.VISIBLE);
        view.setAlpha(1f);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setVisibility(View.INVISIBLE);
        view.setTranslationY(owner.translationOffset);
        // While paused, the owner stays on its current step.
        if (owner.isPlaying) {
            owner.startNextStep();
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
