/*
 * On the first global layout, copies a view's translationY into the owner's translationOffset,
 * which the animator listeners restore after each run.
 */
package app.tracking.ui;

import android.view.View;
import android.view.ViewTreeObserver;

class TranslationCaptureListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final View view;
    final PageFactory owner;

    TranslationCaptureListener(PageFactory owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        // Removed first, so the value is captured once and not on every later layout.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        owner.translationOffset = view.getTranslationY();
    }
}
