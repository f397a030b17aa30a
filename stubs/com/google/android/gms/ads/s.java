package com.google.android.gms.ads;

/**
 * Plain stand-in for the AdMob SDK's video options: it carries nothing.
 */
public final class s {
    s() {
    }

    /** VideoOptions.Builder */
    public static final class a {
        /** setStartMuted(muted) */
        public a a(boolean startMuted) {
            return this;
        }

        /** build() */
        public s a() {
            return new s();
        }
    }
}
