package app.tracking.ui;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * One-shot listener. It waits for layout so the scale's width can serve as the thumb's full
 * travel.
 */
class BmiLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final BmiFragment bmiFragment;
    final View view;

    BmiLayoutListener(BmiFragment bmiFragment, View view) {
        this.bmiFragment = bmiFragment;
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        // While bmiFragment.isAdded() is false, the listener stays registered and retries on the
        // next layout pass.
        if (!bmiFragment.isAdded()) {
            return;
        }

        // the scale width is known only after layout
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // maxOffset must be set before refreshBmi, which positions the thumb from it.
        bmiFragment.maxOffset = view.getWidth();
        bmiFragment.refreshBmi();
    }
}
