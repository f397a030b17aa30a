package com.google.android.gms.ads;

import android.content.Context;

/**
 * Plain stand-in for the AdMob SDK's entry point: nothing to initialise.
 */
public final class MobileAds {
    private MobileAds() {
    }

    /** initialize(context) */
    public static void a(Context context) {
    }
}
