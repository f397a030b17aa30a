package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.s;

/**
 * Plain stand-in for the AdMob SDK's native ad options: it carries nothing.
 */
public final class c {
    c() {
    }

    /** NativeAdOptions.Builder */
    public static final class a {
        /** setVideoOptions(options) */
        public a a(s videoOptions) {
            return this;
        }

        /** build() */
        public c a() {
            return new c();
        }
    }
}
