package app.config;

import android.content.Context;
import android.content.SharedPreferences;

import app.ads.AdKeys;

/**
 * The ad configuration that BannerLoader last received, under the keys of AdKeys.
 */
public class AdConfig {
    static final String PREFS = "ad_config";

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static boolean isAdsEnabled(Context context) {
        return Boolean.parseBoolean(prefs(context).getString(AdKeys.isAdsKey, "false"));
    }

    /** The country where interstitials are not shown. */
    public static String getCountrySub(Context context) {
        return prefs(context).getString(AdKeys.isCountrySubKey, "");
    }

    public static String getFullId(Context context) {
        return prefs(context).getString(AdKeys.fullKey, "");
    }

    /** Minutes between two interstitials. */
    public static int getTimeShow(Context context) {
        return Integer.parseInt(prefs(context).getString(AdKeys.timeShowKey, "0"));
    }
}
