/*
 * Registered on the same loader builder as NativeAdLoadedListener in NativeAdLoader.loadAd; its
 * a(int) stops and hides the shared shimmer, ignores the int, and leaves fl_adplaceholder
 * untouched.
 */
package app.nativead;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

class AdLoadFailedListener extends com.google.android.gms.ads.b {
    final NativeAdLoader owner;
    final ShimmerFrameLayout shimmer;

    AdLoadFailedListener(NativeAdLoader owner, ShimmerFrameLayout shimmer) {
        this.owner = owner;
        this.shimmer = shimmer;
    }

    @Override
    public void a(int errorCode) {
        this.shimmer.stopShimmer();
        this.shimmer.setVisibility(View.GONE);
    }
}
