package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.doubleclick.d;
import com.google.android.gms.ads.formats.j;

/**
 * Plain stand-in for the AdMob SDK's native ad loader: a load with a unit id hands a placeholder
 * ad to the loaded listener on the next turn of the main looper; without one it reports a failure.
 */
public final class c {
    private final String adUnitId;
    private final j.a loadedListener;
    private final b adListener;

    c(String adUnitId, j.a loadedListener, b adListener) {
        this.adUnitId = adUnitId;
        this.loadedListener = loadedListener;
        this.adListener = adListener;
    }

    /** loadAd(request) */
    public void a(d request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                if (adListener != null) {
                    adListener.a(0);
                }
            } else if (loadedListener != null) {
                loadedListener.a(new j());
            }
        });
    }

    /** AdLoader.Builder */
    public static final class a {
        private final String adUnitId;
        private j.a loadedListener;
        private b adListener;

        public a(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        /** forUnifiedNativeAd(listener) */
        public a a(j.a listener) {
            loadedListener = listener;
            return this;
        }

        /** withAdListener(listener) */
        public a a(b listener) {
            adListener = listener;
            return this;
        }

        /** withNativeAdOptions(options) */
        public a a(com.google.android.gms.ads.formats.c options) {
            return this;
        }

        /** build() */
        public c a() {
            return new c(adUnitId, loadedListener, adListener);
        }
    }
}
