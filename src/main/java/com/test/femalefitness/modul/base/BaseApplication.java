/*
 * Application entry point that starts Audience Network ads. In the main process it also raises
 * Glide's memory category, starts AdManager with a banner load and installs the Calligraphy font
 * interceptor through ViewPump. It keeps itself in a static field for getInstance, which
 * BaseViewModel uses as its application.
 */
package com.test.femalefitness.modul.base;

import android.os.Build;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import com.bumptech.glide.Glide;
import com.bumptech.glide.MemoryCategory;
import com.facebook.ads.AudienceNetworkAds;
import com.fitnesschallenge.challenge.R;

import app.ads.AdManager;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

public class BaseApplication extends MultiDexApplication {

    private static BaseApplication instance;

    /**
     * Returns null, with only a log line, before onCreate has finished or in the ads process,
     * where instance is never set.
     */
    public static BaseApplication getInstance() {
        if (instance == null) {
            Log.e("status", "application null");
        }
        return instance;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        AudienceNetworkAds.initialize(this);
        boolean inAdsProcess = AudienceNetworkAds.isInAdsProcess(this);
        // Inside the ads SDK's own process the rest of setup is skipped, including the assignment
        // to instance.
        if (inAdsProcess) {
            return;
        }
        Glide.get(this).setMemoryCategory(MemoryCategory.HIGH);
        AdManager.getInstance(this).initAds(this);
        AdManager.getInstance(this).loadBanner();
        // chỉ csần sử dụng thư viện calligraphy3 khi api >= 21
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ViewPump.Builder builder = ViewPump.builder();
            builder.addInterceptor(new CalligraphyInterceptor(new CalligraphyConfig.Builder()
                    .setDefaultFontPath(getString(R.string.font_regular))
                    .setFontAttrId(R.attr.fontPath)
                    .build()));
            ViewPump.init(builder.build());
        }
        instance = this;
    }
}
