/*
 * Loads a native ad into the current Activity and renders it. loadAd starts the shimmer in
 * shimmer_container, chains builders into a loader created with the admob_native string, and
 * attaches NativeAdLoadedListener and AdLoadFailedListener, which later stop the shimmer;
 * NativeAdLoadedListener also calls populateAdView to bind the j's values into an inflated
 * UnifiedNativeAdView. One instance is shared through getInstance, and its nativeAd field carries
 * the displayed j between loads.
 */
package app.nativead;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.formats.j;
import com.google.android.gms.ads.s;

public class NativeAdLoader {
    /**
     * Created on the first getInstance call and returned unchanged on every later call.
     */
    private static NativeAdLoader instance;
    private boolean loaded;
    /**
     * Package-private so NativeAdLoadedListener can read and replace it; null until that
     * listener's first a(j) call.
     */
    j nativeAd;


    public static NativeAdLoader getInstance() {
        if (instance == null) {
            instance = new NativeAdLoader();
        }
        return instance;
    }

    private NativeAdLoader() {
        this.loaded = false;
    }


    /**
     * adView must come from a layout with the nine ad_ ids and matching view types: results are
     * cast to TextView, ImageView, RatingBar or MediaView, so a wrong type throws
     * ClassCastException and a missing id gives a NullPointerException once that view is used
     * below.
     */
    final void populateAdView(j unifiedNativeAd, UnifiedNativeAdView adView) {
        adView.setMediaView((MediaView)adView.findViewById(ViewIds.ad_media));
        adView.setHeadlineView(adView.findViewById(ViewIds.ad_headline));
        adView.setBodyView(adView.findViewById(ViewIds.ad_body));
        adView.setCallToActionView(adView.findViewById(ViewIds.ad_call_to_action));
        adView.setIconView(adView.findViewById(ViewIds.ad_app_icon));
        adView.setPriceView(adView.findViewById(ViewIds.ad_price));
        adView.setStarRatingView(adView.findViewById(ViewIds.ad_stars));
        adView.setStoreView(adView.findViewById(ViewIds.ad_store));
        adView.setAdvertiserView(adView.findViewById(ViewIds.ad_advertiser));
        ((TextView)adView.getHeadlineView()).setText(unifiedNativeAd.e());
        // The getters below read back the views registered above, so those calls must come first;
        // the headline from e() is set with no null check. Optional text fields are hidden with
        // INVISIBLE, which keeps their space, e.g. a null c() leaves an empty gap where the body
        // would be.
        if(unifiedNativeAd.c() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView)adView.getBodyView()).setText(unifiedNativeAd.c());
        }


        if(unifiedNativeAd.d() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView)adView.getCallToActionView()).setText(unifiedNativeAd.d());
        }


        // The icon alone uses GONE, so a null f() collapses the icon's space instead of leaving a
        // gap.
        if(unifiedNativeAd.f() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView)adView.getIconView()).setImageDrawable(unifiedNativeAd.f().a());
            adView.getIconView().setVisibility(View.VISIBLE);
        }


        if(unifiedNativeAd.h() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView)adView.getPriceView()).setText(unifiedNativeAd.h());
        }


        if(unifiedNativeAd.j() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView)adView.getStoreView()).setText(unifiedNativeAd.j());
        }


        // floatValue is called only after the null check, so a null i() never throws here.
        if(unifiedNativeAd.i() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar)adView.getStarRatingView()).setRating(unifiedNativeAd.i().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }


        if(unifiedNativeAd.b() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView)adView.getAdvertiserView()).setText(unifiedNativeAd.b());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }


        // Handed over last, after every asset view has been registered and filled.
        adView.setNativeAd(unifiedNativeAd);
    }

    /**
     * activity must contain shimmer_container; if findViewById returns null the next line throws
     * before any loader is built.
     */
    public void loadAd(final Activity activity) {
        ShimmerFrameLayout shimmer = (ShimmerFrameLayout) activity.findViewById(ViewIds.shimmer_container);
        shimmer.setVisibility(View.VISIBLE);
        shimmer.startShimmer();
        // Options are built inside out: the s from s.a goes into the c.a builder, and that result
        // is added to the loader builder below.
        s.a videoOptionsBuilder = new s.a();
        videoOptionsBuilder.a(false);
        s videoOptions = videoOptionsBuilder.a();
        com.google.android.gms.ads.formats.c.a adOptionsBuilder = new com.google.android.gms.ads.formats.c.a();
        adOptionsBuilder.a(videoOptions);
        com.google.android.gms.ads.formats.c adOptions = adOptionsBuilder.a();
        com.google.android.gms.ads.c.a loaderBuilder = new com.google.android.gms.ads.c.a(activity, activity.getString(StringIds.admob_native));
        // Both listeners receive the same shimmer, and each of their callbacks stops and hides it.
        loaderBuilder.a(new NativeAdLoadedListener(this, shimmer, activity));
        loaderBuilder.a(new AdLoadFailedListener(this, shimmer));
        loaderBuilder.a(adOptions);
        com.google.android.gms.ads.c adLoader = loaderBuilder.a();
        // loadAd returns after this call and never touches fl_adplaceholder itself; only
        // NativeAdLoadedListener fills it.
        adLoader.a((new com.google.android.gms.ads.doubleclick.d.a()).a());
    }

}
