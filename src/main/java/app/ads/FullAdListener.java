/*
 * Listener that showFullAd attaches to the interstitial. When a() is called, it reports
 * onDismissed to the caller, records the show time in AdShowTimer and starts loading the next
 * interstitial.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;

class FullAdListener extends AdListener {
    final AdShowListener listener;
    final AdManager adManager;
    FullAdListener(AdManager adManager, AdShowListener listener) {
        this.adManager = adManager;
        this.listener = listener;
    }

    @Override
    public void a() {
        listener.onDismissed("Publisher");
        AdShowTimer.getInstance(adManager.context).markShown();
        adManager.loadFullAd();
    }

}
