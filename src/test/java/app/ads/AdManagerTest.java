/*
 * Robolectric tests of AdManager's full-screen ads. Each test clears the AdManager and AdShowTimer
 * singletons, asks for a full ad through show() and reads back which AdShowListener callback ran.
 * The first test drives the show cooldown kept in preferences; the second writes the "ad_config"
 * preferences and then clears the singleton, so the next getInstance starts from those values.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import core.storage.PrefUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private Application app;
    private String result;
    private final AdShowListener caller = new AdShowListener() {
        @Override
        public void onFailed(String errorText) {
            result = "failed";
        }

        @Override
        public void onDismissed(String reason) {
            result = "dismissed";
        }
    };

    @Before
    public void freshSingletons() {
        // Robolectric keeps statics between tests, and these hold the previous test's context.
        AdManager.instance = null;
        AdShowTimer.instance = null;
        app = RuntimeEnvironment.getApplication();
    }

    private String show() {
        // Reset so that a show that calls neither callback returns null and fails the assertion.
        result = null;
        AdManager.getInstance(app).showFullAd(caller);
        // Callbacks posted to the main looper have run once it is idle, so result is final here.
        shadowOf(Looper.getMainLooper()).idle();
        return result;
    }

    @Test
    public void cooldownLetsOneInterstitialThroughAndHoldsTheNext() {
        // The start's config fetch (time_show 3) preloads the interstitial.
        AdManager.getInstance(app).loadBanner();
        assertEquals("dismissed", show());
        assertEquals("failed", show());
        // Moves the stored last-show time four minutes into the past, so the cooldown counted from
        // it has run out.
        PrefUtils.putLong(AdShowTimer.timeShowKey, System.currentTimeMillis() - 4 * 60000, app);
        assertEquals("dismissed", show());
    }

    @Test
    public void adsOffOrTheBlockedCountryShowNoneAndTheCallerGoesOn() {
        AdManager.getInstance(app).loadBanner();
        // commit writes synchronously, so the value is stored before the manager is rebuilt.
        app.getSharedPreferences("ad_config", Context.MODE_PRIVATE).edit()
                .putString(AdKeys.isAdsKey, "false").commit();
        AdManager.instance = null;
        AdManager.getInstance(app).loadFullAd();
        // With ads off nothing shows, but the caller still gets onFailed and can go on.
        assertEquals("failed", show());
        assertEquals("failed", show());

        // The device locale's own country is written as the blocked one, so the current country
        // counts as blocked.
        app.getSharedPreferences("ad_config", Context.MODE_PRIVATE).edit()
                .putString(AdKeys.isAdsKey, "true")
                .putString(AdKeys.isCountrySubKey, app.getResources().getConfiguration().locale.getCountry())
                .commit();
        AdManager.instance = null;
        AdManager.getInstance(app).loadFullAd();
        assertEquals("failed", show());
        assertEquals("failed", show());
    }
}
