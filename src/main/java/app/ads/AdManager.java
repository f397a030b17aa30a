/*
 * Loads banners and one interstitial ad through a lazily created shared instance. A success from
 * loadBanner's AdLoadCallback calls loadFullAd. That method builds a new interstitial only when
 * ads are enabled, the locale's country differs from the configured country sub, and a full ad id
 * is set. showFullAd first asks AdShowTimer whether the interval has passed. It then attaches a
 * FullAdListener, which records the show time and reloads.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

import app.config.AdConfig;
import app.config.BannerLoader;

public class AdManager {
    public static AdManager instance;

    Context context;

    private PublisherInterstitialAd interstitialAd;

    public AdManager(Context context) {
        this.context = context;
    }

    /**
     * Creates the shared instance on the first call only. Later calls ignore their context
     * argument, so the instance keeps the first context it was given.
     */
    public static AdManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdManager(context);

        }
        return instance;
    }

    /**
     * Banner and interstitial loads both use this, so their requests are built the same way.
     */
    private PublisherAdRequest buildAdRequest() {
        PublisherAdRequest.Builder builder = new PublisherAdRequest.Builder();
            builder.a("");
        return builder.build();
    }
    public void loadBanner() {
        new BannerLoader(new AdLoadCallback(this), 2, context).load();
    }

    /**
     * Each early exit reports failure with the text "Publisher". A null interstitial starts a
     * load, so a later call can succeed. An ad loaded on that path gets its FullAdListener only on
     * the next call.
     */
    public void showFullAd(AdShowListener listener) {
        if (!AdShowTimer.getInstance(context).canShowAd()) {
            listener.onFailed("Publisher");
            return;
        }
        if (interstitialAd == null) {
            loadFullAd();
            listener.onFailed("Publisher");
            return;

        }
        if (interstitialAd.a()) {
            interstitialAd.b();
        } else {
            listener.onFailed("Publisher");
            loadFullAd();
        }
        // This reads the field again, so if loadFullAd just replaced interstitialAd, the listener
        // goes on the new object.
        interstitialAd.setAdListener(new FullAdListener(this, listener));
    }
    public void loadBannerInto(PublisherAdView banner) {
            banner.loadAd(buildAdRequest());
    }
    public void loadFullAd() {
        if (!AdConfig.isAdsEnabled(context)) {
            return;
        }

        String log = "";

//         check dung country k
        String country = context.getResources().getConfiguration().locale.getCountry();
        Log.d("AdsDebug", "country: "+country);
        Log.d("AdsDebug", "getCountrySub: "+AdConfig.getCountrySub(context));
        // Each path that creates an ad replaces interstitialAd and drops the previous object. An
        // empty id or a matching country leaves the field unchanged.
        if (country.equals(AdConfig.getCountrySub(context))) {
            log = "Dừng country " + AdConfig.getCountrySub(context);
        } else {
            String id_Admob_Full  = AdConfig.getFullId(context);
            Log.d("AdsDebug", "id_Admob_Full: "+ id_Admob_Full);
            if (id_Admob_Full.isEmpty()) {
                log = "Id full empty";
            } else {
                interstitialAd = new PublisherInterstitialAd(context);
                interstitialAd.setAdUnitId(id_Admob_Full);
                interstitialAd.loadAd(buildAdRequest());
                log = "loadAdsFull";
            }
        }
        Log.d("AdsDebug",  log);
    }
    public void initAds(Context context) {
        MobileAds.a(context);
    }
}
