package com.facebook.ads;

import android.content.Context;

/**
 * Plain stand-in for the Audience Network ad SDK: nothing to initialise, and the app never runs
 * in the SDK's separate ads process.
 */
public final class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
    }

    public static boolean isInAdsProcess(Context context) {
        return false;
    }
}
