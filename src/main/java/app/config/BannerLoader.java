/*
 * Reads a JSON object from an app asset, copies each top-level entry as a string into the
 * ad_config preferences that AdConfig reads, and then reports the parsed object to the callback. A
 * read or parse failure reports onFail with code 0 and leaves the stored values as they were;
 * success reports code 200.
 */
package app.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Map;

import core.network.ApiCallback;

/**
 * Fetches the ad configuration and keeps it for AdConfig. The remote ad-config server is not
 * reachable here: its answer is the asset ad_config.json on this machine.
 */
public class BannerLoader {
    static final String SOURCE = "ad_config.json";

    private final ApiCallback callback;
    private final Context context;

    public BannerLoader(ApiCallback callback, int type, Context context) {
        this.callback = callback;
        this.context = context;
    }

    public void load() {
        JsonObject config;
        // Try-with-resources closes the reader and the asset stream on success and on failure, and
        // the bytes are decoded as UTF-8.
        try (Reader reader = new InputStreamReader(context.getAssets().open(SOURCE), "UTF-8")) {
            // A top level that is not an object makes getAsJsonObject throw, which the
            // RuntimeException branch turns into onFail.
            config = new JsonParser().parse(reader).getAsJsonObject();
        } catch (IOException | RuntimeException e) {
            callback.onFail(0, e.toString());
            return;
        }
        // Only putString is used and nothing is cleared, so keys missing from the file keep their
        // earlier values.
        SharedPreferences.Editor editor = AdConfig.prefs(context).edit();
        for (Map.Entry<String, com.google.gson.JsonElement> entry : config.entrySet()) {
            // A JSON true or 5 is stored as "true" or "5", which AdConfig parses back with
            // parseBoolean and parseInt.
            editor.putString(entry.getKey(), entry.getValue().getAsString());
        }
        // apply updates the in-memory preferences at once, so AdConfig already sees the new values
        // when onSuccess runs.
        editor.apply();
        callback.onSuccess(200, config, "OK");
    }
}
