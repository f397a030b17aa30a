package com.daasuu.ei;

import android.view.animation.Interpolator;

/**
 * Stand-in for the EasingInterpolator library's interpolator (not served), which ShineButton
 * 1.0.0 builds for its click and shine animations: quartic ease-out, fast first and slow at the end.
 */
public class EasingInterpolator implements Interpolator {
    /** Ease has the one curve, QUART_OUT. */
    public EasingInterpolator(Ease ease) {
    }

    @Override
    public float getInterpolation(float input) {
        float rest = 1f - input;
        return 1f - rest * rest * rest * rest;
    }
}
