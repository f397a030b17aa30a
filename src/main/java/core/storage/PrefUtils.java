/*
 * Static helpers that read, test for and write long values in the given context's default
 * SharedPreferences; putLong uses apply, so the new value is visible in memory at once and reaches
 * disk later.
 */
package core.storage;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Values kept in the app's default SharedPreferences.
 */
public class PrefUtils {
    public static long getLong(String key, Context context, long defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getLong(key, defaultValue);
    }

    public static boolean contains(String key, Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).contains(key);
    }

    public static void putLong(String key, long value, Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putLong(key, value).apply();
    }
}
