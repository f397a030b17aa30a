/*
 * Reads and writes the user's settings in one private SharedPreferences file, each getter
 * supplying its own default while its key has never been written. The single instance is created
 * lazily and holds no state of its own: every call fetches the preferences through the application
 * object, so a value written on one screen is seen by the others at once. Setters use apply, which
 * updates the in-memory values immediately and writes to disk in the background.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.SharedPreferences;

import com.test.femalefitness.modul.base.BaseApplication;

import java.util.Calendar;

/**
 * The user's settings, kept in SharedPreferences. Some settings are read under two names (the unit
 * type, the weekly goal); each has one key.
 */
public class AppSettings {
    private static final String PREFS = "app_settings";
    private static final String LANGUAGE = "language";
    private static final String FIRST_LAUNCH = "first_launch";
    private static final String DATA_VERSION = "data_version";
    private static final String FIRST_DAY_OF_WEEK = "first_day_of_week";
    private static final String DAYS_PER_WEEK = "days_per_week";
    private static final String WEIGHT = "weight";
    private static final String HEIGHT = "height";
    private static final String UNIT_TYPE = "unit_type";
    private static final String REST_SECONDS = "rest_seconds";
    private static final String COUNTDOWN_SECONDS = "countdown_seconds";
    private static final String BIRTHDAY = "birthday";
    private static final String SOUND = "sound";
    private static final String VOICE = "voice";
    private static final String COACH = "coach";
    private static final String AUTO_NEXT = "auto_next";
    private static final String COST_FACTOR = "cost_factor";

    /**
     * Created on the first getInstance call and then reused.
     */
    private static AppSettings instance;

    public static AppSettings getInstance() {
        if (instance == null) {
            instance = new AppSettings();
        }
        return instance;
    }

    private SharedPreferences prefs() {
        return BaseApplication.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public String getLanguage() {
        // The default "en" matches the first code SettingsFragment offers.
        return prefs().getString(LANGUAGE, "en");
    }

    public void setLanguage(String language) {
        prefs().edit().putString(LANGUAGE, language).apply();
    }

    public boolean isFirstLaunch() {
        // Stays true until setFirstLaunch(false) has been stored.
        return prefs().getBoolean(FIRST_LAUNCH, true);
    }

    public void setFirstLaunch(boolean firstLaunch) {
        prefs().edit().putBoolean(FIRST_LAUNCH, firstLaunch).apply();
    }

    public int getDataVersion() {
        // 0 while no version has been stored.
        return prefs().getInt(DATA_VERSION, 0);
    }

    public void setDataVersion(int version) {
        prefs().edit().putInt(DATA_VERSION, version).apply();
    }

    public int getFirstDayOfWeek() {
        // A Calendar constant, so Monday by default.
        return prefs().getInt(FIRST_DAY_OF_WEEK, Calendar.MONDAY);
    }

    public void setFirstDayOfWeek(int day) {
        prefs().edit().putInt(FIRST_DAY_OF_WEEK, day).apply();
    }

    public int getDaysPerWeek() {
        // getTotalDays reads this same key, so the weekly goal and days per week can never differ.
        return prefs().getInt(DAYS_PER_WEEK, 3);
    }

    public void setDaysPerWeek(int days) {
        prefs().edit().putInt(DAYS_PER_WEEK, days).apply();
    }

    /** The weekly goal shown as "/N": the days per week. */
    public int getTotalDays() {
        return getDaysPerWeek();
    }

    /** kg */
    public float getWeight() {
        // Defaults to 55 when nothing is stored.
        return prefs().getFloat(WEIGHT, 55f);
    }

    public void setWeight(float weight) {
        prefs().edit().putFloat(WEIGHT, weight).apply();
    }

    /** cm */
    public float getHeight() {
        // Defaults to 160 when nothing is stored.
        return prefs().getFloat(HEIGHT, 160f);
    }

    public void setHeight(float height) {
        prefs().edit().putFloat(HEIGHT, height).apply();
    }

    /** 0 metric (kg, cm), 1 imperial (lb, ft). */
    public int getUnitType() {
        return prefs().getInt(UNIT_TYPE, 0);
    }

    public void setUnitType(int unitType) {
        prefs().edit().putInt(UNIT_TYPE, unitType).apply();
    }

    public int getWeightUnit() {
        // Both getWeightUnit and getUnitSystem read UNIT_TYPE, so they always agree with
        // getUnitType.
        return getUnitType();
    }

    public int getUnitSystem() {
        return getUnitType();
    }

    /** Rest seconds between exercises. */
    public int getRestSeconds() {
        // PageFactory multiplies this by 1000 for its rest timer, so the default 30 becomes 30000
        // ms.
        return prefs().getInt(REST_SECONDS, 30);
    }

    public void setRestSeconds(int seconds) {
        prefs().edit().putInt(REST_SECONDS, seconds).apply();
    }

    /** Countdown seconds before an exercise. */
    public int getCountdownSeconds() {
        // The default 15 gives the ready count 15, 14 … 1 before the exercise.
        return prefs().getInt(COUNTDOWN_SECONDS, 15);
    }

    public void setCountdownSeconds(int seconds) {
        prefs().edit().putInt(COUNTDOWN_SECONDS, seconds).apply();
    }

    public long getBirthday() {
        Calendar calendar = Calendar.getInstance();
        // clear zeroes the time of day, so the default is midnight on 1 January 1995 in the
        // default time zone rather than carrying the current hour and minutes.
        calendar.clear();
        calendar.set(1995, Calendar.JANUARY, 1);
        return prefs().getLong(BIRTHDAY, calendar.getTimeInMillis());
    }

    public void setBirthday(long millis) {
        prefs().edit().putLong(BIRTHDAY, millis).apply();
    }

    public boolean isSoundEnabled() {
        // Sound, voice and coach all default to true.
        return prefs().getBoolean(SOUND, true);
    }

    public void setSoundEnabled(boolean enabled) {
        prefs().edit().putBoolean(SOUND, enabled).apply();
    }

    public boolean isVoiceEnabled() {
        return prefs().getBoolean(VOICE, true);
    }

    public void setVoiceEnabled(boolean enabled) {
        prefs().edit().putBoolean(VOICE, enabled).apply();
    }

    public boolean isCoachEnabled() {
        return prefs().getBoolean(COACH, true);
    }

    public void setCoachEnabled(boolean enabled) {
        prefs().edit().putBoolean(COACH, enabled).apply();
    }

    public boolean isAutoNextEnabled() {
        // Defaults to true while nothing is stored.
        return prefs().getBoolean(AUTO_NEXT, true);
    }

    /** Multiplies an exercise's calories. */
    public float getCostFactor() {
        // The default 1 leaves calories unchanged; a factor of 1.2 would turn 100 into 120.
        return prefs().getFloat(COST_FACTOR, 1f);
    }
}
