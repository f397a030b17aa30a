package com.google.android.gms.ads;

/**
 * Plain stand-in for the AdMob SDK's ad listener under its shrunk name, as the native ad loader
 * takes it.
 */
public class b extends AdListener {
}
