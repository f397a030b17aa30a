/*
 * Holds a language code, a country code, a list of languages and an Intent for locale selection.
 * The static helpers turn a dash-separated code into a key and then into a Locale. The key keeps
 * three characters of the language part and two of the country part.
 */
package app.model;

import android.content.Intent;

import java.util.ArrayList;
import java.util.Locale;

public class LocaleConfig {
    private Intent intent;
    private String languageCode;
    private ArrayList<String> languages;
    private String countryCode;

    public Intent getIntent() {
        return intent;
    }

    // Keeps the first three characters before the dash and the first two after it, joined by "_"
    public static String formatLocaleKey(String code) {
        String[] split = code.split("-");
        // For example "eng-USA" gives "eng_US". A code without a dash fails with
        // ArrayIndexOutOfBoundsException, and a part shorter than 3 or 2 characters, such as
        // "en-US", fails with StringIndexOutOfBoundsException.
        return split[0].substring(0, 3) + "_" + split[1].substring(0, 2);
    }

    /**
     * Splits the key back on "_", so "eng-USA" becomes a Locale with language "eng" and country
     * "US". It fails on the same inputs as formatLocaleKey.
     */
    public static Locale toLocale(String code) {
        String[] split = formatLocaleKey(code).split("_");
        return new Locale(split[0], split[1]);
    }

    public void setIntent(Intent intent) {
        this.intent = intent;
    }

    public void setLanguages(ArrayList<String> languages) {
        this.languages = languages;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public ArrayList<String> getLanguages() {
        return languages;
    }
}
