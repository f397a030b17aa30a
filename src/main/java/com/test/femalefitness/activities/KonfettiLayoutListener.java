/*
 * Starts a confetti stream over ResultActivity once the KonfettiView has been laid out. The
 * listener removes itself on the first layout pass, so the stream starts once. It waits for layout
 * because the emitter line depends on the view's width.
 */
package com.test.femalefitness.activities;

import android.graphics.Color;
import android.view.ViewTreeObserver;

import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.ParticleSystem;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;

class KonfettiLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final ResultActivity activity;
    final KonfettiView konfettiView;

    KonfettiLayoutListener(ResultActivity resultActivity, KonfettiView konfettiView) {
        this.activity = resultActivity;
        this.konfettiView = konfettiView;
    }

    @Override
    public void onGlobalLayout() {
        this.konfettiView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        ParticleSystem particles = this.konfettiView.build();
        particles.addColors(new int[]{Color.YELLOW, Color.GREEN, Color.BLUE, Color.RED, Color.MAGENTA});
        particles.setDirection(0.0d, 359.0d);
        particles.setSpeed(1.0f, 10.0f);
        particles.setFadeOutEnabled(true);
        particles.setTimeToLive(4000L);
        particles.addShapes(new Shape[]{Shape.RECT, Shape.CIRCLE});
        particles.addSizes(new Size[]{new Size(8, 5.0f)});
        // The emitters lie on a line at y = -50 running from x = -50 to width + 50, so pieces
        // start just above the top edge; on a 1080-pixel-wide view that line runs from -50 to
        // 1130.
        particles.setPosition(-50.0f, Float.valueOf(this.konfettiView.getWidth() + 50.0f), -50.0f, Float.valueOf(-50.0f));
        particles.streamFor(150, 1500L);
    }
}
