package com.google.android.gms.ads;

/**
 * Plain stand-in for the AdMob SDK's ad listener.
 */
public class AdListener {
    /** onAdClosed() */
    public void a() {
    }

    /** onAdFailedToLoad(errorCode) */
    public void a(int errorCode) {
    }
}
