/*
 * Holds the string keys for ad settings. They are public static and not final, so an assignment
 * anywhere changes the key every reader sees.
 */
package app.ads;

public class AdKeys {
    public static String isAdsKey = "is_ads";
    public static String isCountrySubKey = "is_country_sub";
    public static String appIdKey = "app_id";
    public static String videoKey = "video";
    public static String fullKey = "full";
    public static String timeShowKey = "time_show";
    public static String bannerListKey = "banner_list";
}
