/*
 * Listener registered by NativeAdLoader.loadAd whose a(j) takes the delivered j, stops and hides
 * the shimmer, and records it in the shared NativeAdLoader.nativeAd field. If the activity has an
 * fl_adplaceholder frame, it makes the frame visible, inflates native_admob_ad, fills it through
 * populateAdView and puts it in the frame.
 */
package app.nativead;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.formats.j;

class NativeAdLoadedListener implements j.a {
    final Activity activity;
    final NativeAdLoader manager;
    final ShimmerFrameLayout shimmer;

    NativeAdLoadedListener(NativeAdLoader manager, ShimmerFrameLayout shimmer, Activity activity) {
        this.manager = manager;
        this.shimmer = shimmer;
        this.activity = activity;
    }

    @Override
    public void a(j unifiedNativeAd) {
        // Release the previously shown ad before replacing it
        if(this.manager.nativeAd != null) {
            this.manager.nativeAd.a();
        }


        shimmer.stopShimmer();
        shimmer.setVisibility(View.GONE);
        // Stored even when the placeholder is missing, so the next delivery still calls a() on
        // this value before replacing it.
        this.manager.nativeAd = unifiedNativeAd;
        FrameLayout frameLayout = (FrameLayout)this.activity.findViewById(ViewIds.fl_adplaceholder);
        if(frameLayout != null){
            frameLayout.setVisibility(View.VISIBLE);
            UnifiedNativeAdView adView = (UnifiedNativeAdView) this.activity.getLayoutInflater().inflate(LayoutIds.native_admob_ad, null);
            this.manager.populateAdView(unifiedNativeAd, adView);
            // Clearing first keeps exactly one ad view in the frame; without it each new delivery
            // would stack another view.
            frameLayout.removeAllViews();
            frameLayout.addView(adView);
        }

    }
}
