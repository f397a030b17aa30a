package com.test.femalefitness.modul.utils;

import app.model.DayEntry;
import app.ui.adapter.AppSettings;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * Durations, weights, heights and BMI, ids, and the days of the current week.
 */
public class DurationFormatter {
    private static final float LB_PER_KG = 2.20462f;
    private static final float CM_PER_FOOT = 30.48f;
    private static final String LETTERS = "abcdefghijklmnopqrstuvwxyz0123456789";
    private static final Random RANDOM = new Random();

    /** Seconds as "mm:ss": 125 gives "02:05". */
    public static String formatDuration(int seconds) {
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public static String formatTime(Integer seconds) {
        return formatDuration(seconds);
    }

    public static String format(int seconds) {
        return formatDuration(seconds);
    }

    /** A weight for the input field, with one decimal and a dot: 55.5 gives "55.5". */
    public static String format(float weight) {
        return String.format(Locale.US, "%.1f", weight);
    }

    public static float kgToLb(float kg) {
        return kg * LB_PER_KG;
    }

    public static float kgToLbs(float kg) {
        return kgToLb(kg);
    }

    public static float lbToKg(float lb) {
        return lb / LB_PER_KG;
    }

    public static float toImperialWeight(float kg) {
        return kgToLb(kg);
    }

    public static float toMetricWeight(float lb) {
        return lbToKg(lb);
    }

    /** Centimetres to feet. */
    public static float toImperialHeight(float cm) {
        return toFeet(cm);
    }

    /** Feet to centimetres. */
    public static float toMetricHeight(float feet) {
        return feet * CM_PER_FOOT;
    }

    public static float toFeet(float cm) {
        return cm / CM_PER_FOOT;
    }

    /** Weight over height squared, in kg/m²: 160 cm and 64 kg give 25. */
    public static float calculateBmi(float heightCm, float weightKg) {
        float meters = heightCm / 100f;
        return weightKg / (meters * meters);
    }

    /** Random lower-case letters and digits. */
    public static String randomString(int length) {
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            builder.append(LETTERS.charAt(RANDOM.nextInt(LETTERS.length())));
        }
        return builder.toString();
    }

    /**
     * A new reminder id: random, above the fixed reminders 1 and 2, and small enough that id * 7
     * plus a weekday still fits an int (the alarms' request codes).
     */
    public static int generateId() {
        return 3 + RANDOM.nextInt(Integer.MAX_VALUE / 8);
    }

    /** The seven days of this week, starting on the first day of the week in the settings. */
    public static List<DayEntry> getDayEntries() {
        Calendar day = Calendar.getInstance();
        int sinceFirst = (day.get(Calendar.DAY_OF_WEEK) - AppSettings.getInstance().getFirstDayOfWeek() + 7) % 7;
        day.add(Calendar.DAY_OF_YEAR, -sinceFirst);
        List<DayEntry> days = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            days.add(new DayEntry((Calendar) day.clone()));
            day.add(Calendar.DAY_OF_YEAR, 1);
        }
        return days;
    }
}
