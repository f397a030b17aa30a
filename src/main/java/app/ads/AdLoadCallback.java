/*
 * Callback handed to BannerLoader by AdManager. Both methods run the base handling first and then
 * log. On success it also starts an interstitial load through the owning AdManager.
 */
package app.ads;

import android.util.Log;

import core.network.ApiCallback;

class AdLoadCallback extends ApiCallback {
    final AdManager adManager;
    AdLoadCallback(AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public void onFail(int statusCode, String message) {
        super.onFail(statusCode, message);
        Log.d("AdsDebug", "onFail: "+message);
    }


    @Override
    public void onSuccess(int statusCode, Object data, String message) {
        super.onSuccess(statusCode, data, message);
        Log.d("AdsDebug", "onSuccess Ads: ");
        adManager.loadFullAd();
    }
}
