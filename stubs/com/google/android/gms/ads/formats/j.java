package com.google.android.gms.ads.formats;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

/**
 * Plain stand-in for the AdMob SDK's unified native ad: placeholder texts and a solid icon.
 */
public class j {
    /** destroy(): nothing to release. */
    public void a() {
    }

    /** getHeadline() */
    public String e() {
        return "Sample ad";
    }

    /** getBody() */
    public String c() {
        return "A stand-in native ad.";
    }

    /** getCallToAction() */
    public String d() {
        return "Open";
    }

    /** getPrice() */
    public String h() {
        return null;
    }

    /** getStore() */
    public String j() {
        return null;
    }

    /** getAdvertiser() */
    public String b() {
        return "Advertiser";
    }

    /** getStarRating() */
    public Double i() {
        return 4.0;
    }

    /** getIcon() */
    public Image f() {
        return () -> new ColorDrawable(Color.rgb(0x1E, 0x88, 0xE5));
    }

    /** NativeAd.Image */
    public interface Image {
        /** getDrawable() */
        Drawable a();
    }

    /** OnUnifiedNativeAdLoadedListener */
    public interface a {
        void a(j unifiedNativeAd);
    }
}
