package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdListener;

/**
 * Plain stand-in for the AdMob SDK's interstitial: a load with a unit id succeeds at once, and a
 * shown ad closes itself on the next turn of the main looper.
 */
public final class PublisherInterstitialAd {
    private String adUnitId;
    private boolean loaded;
    private AdListener listener = new AdListener();

    public PublisherInterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(PublisherAdRequest request) {
        loaded = adUnitId != null && !adUnitId.isEmpty();
    }

    /** isLoaded() */
    public boolean a() {
        return loaded;
    }

    /** show() */
    public void b() {
        loaded = false;
        new Handler(Looper.getMainLooper()).post(() -> listener.a());
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }
}
