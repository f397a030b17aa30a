/*
 * Enforces a minimum gap between interstitial shows. The last show time is kept in preferences
 * under timeShowAds. canShowAd compares the elapsed time with AdConfig's time show value, counted
 * in minutes. markShown stores the current time after a show.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import java.util.Calendar;

import app.config.AdConfig;
import core.storage.PrefUtils;

public class AdShowTimer {
    public static AdShowTimer instance;
    Context context;
    public static String timeShowKey = "timeShowAds";

    public AdShowTimer(Context context) {
        this.context = context;
    }

    public static AdShowTimer getInstance(Context context) {
        if (instance == null)
            instance = new AdShowTimer(context);

        return instance;
    }

    public static long getLastShowTime(Context context) {
        return PrefUtils.getLong(timeShowKey, context, Calendar.getInstance().getTimeInMillis());
    }

    /**
     * With no stored time, an ad is allowed. Example: a time show of 3 gives 180000 ms. At 180000
     * ms elapsed or less the result is false; at 180001 ms it is true.
     */
    public boolean canShowAd() {
        if (!PrefUtils.contains(timeShowKey, context))  {
            return true;
        }
        long timeNow = Calendar.getInstance().getTimeInMillis();
        long lastShowTime = getLastShowTime(context);
        long timeInterval = timeNow - lastShowTime;

        Log.d("AdsDebug", "checkshow: "+timeInterval+ "/" + AdConfig.getTimeShow(context) * 60 * 1000);
        if (timeInterval <= (AdConfig.getTimeShow(context) * 60000)) {
            return false;
        } else {
            return true;
        }
    }
    public void markShown() {
        PrefUtils.putLong(timeShowKey, Calendar.getInstance().getTimeInMillis(), context);
    }
}
