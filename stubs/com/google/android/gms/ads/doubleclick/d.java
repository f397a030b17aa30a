package com.google.android.gms.ads.doubleclick;

/**
 * Plain stand-in for the AdMob SDK's ad request under its shrunk name: it carries nothing.
 */
public final class d {
    d() {
    }

    /** PublisherAdRequest.Builder */
    public static final class a {
        /** build() */
        public d a() {
            return new d();
        }
    }
}
