package com.test.femalefitness.activities;

import android.view.ViewTreeObserver;

import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.c.b_2;
import nl.dionsegijn.konfetti.c_2;

class KonfettiLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final ResultActivity activity;
    final KonfettiView konfettiView;

    KonfettiLayoutListener(ResultActivity resultActivity, KonfettiView konfettiView2) {
        this.activity = resultActivity;
        this.konfettiView = konfettiView2;
    }

    @Override
    public void onGlobalLayout() {
        // Removed first so the burst fires only once. It waits for layout because getWidth() is
        // needed below.
        this.konfettiView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        c_2 particles = new c_2(this.konfettiView.build());
        particles.a(new int[]{-256, -16711936, -16776961, -65536, -65281});
        particles.a(0.0d, 359.0d);
        particles.a(1.0f, 10.0f);
        particles.a(true);
        particles.a(4000L);
        particles.a(new b_2[]{b_2.RECT, b_2.CIRCLE});
        particles.a(new nl.dionsegijn.konfetti.c.c_2[]{new nl.dionsegijn.konfetti.c.c_2(8, 5.0f)});
        // The second value is the view width plus 50, e.g. 1,130 for a 1,080-pixel view.
        particles.a(-50.0f, Float.valueOf(((float) this.konfettiView.getWidth()) + 50.0f), -50.0f, Float.valueOf(-50.0f));
        particles.a(150, 1500L);
    }
}
