/*
 * Holds one day's record of weight, height, calories and exercise count, together with the day's
 * Date and a day key timestamp. An entry is built either from stored values or from a Calendar.
 * Calories and exercise counts then grow through the add methods. Helpers derive a Calendar, the
 * two-digit day of month, a weekday name in the app language, or the day key again from the stored
 * Date.
 */
package app.model;

import com.test.femalefitness.modul.utils.DateUtils;

import app.ui.adapter.AppSettings;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DayEntry {
    private float weight;
    private int exerciseCount;
    private Date date;
    private boolean flagged;
    private float height;
    private float calories;
    private long timestamp;

    /**
     * Rebuilds an entry from stored values: the defaults set first are replaced by the arguments,
     * and flagged keeps Java's default of false.
     */
    public DayEntry(long timestamp, Date date, float weight, float height, float calories, int exerciseCount) {
        this.weight = -1.0F;
        this.height = -1.0F;
        this.calories = 0.0F;
        this.exerciseCount = 0;
        this.timestamp = timestamp;
        this.date = date;
        this.weight = weight;
        this.height = height;
        this.calories = calories;
        this.exerciseCount = exerciseCount;
    }

    /**
     * Starts with -1 for weight and height and zero for calories and exercise count. The timestamp comes
     * from DateUtils and the date from the calendar.
     */
    public DayEntry(Calendar calendar) {
        this.weight = -1.0F;
        this.height = -1.0F;
        this.calories = 0.0F;
        this.exerciseCount = 0;
        this.timestamp = DateUtils.toTimestamp(calendar);
        this.date = calendar.getTime();
        this.flagged = false;
    }

    public Calendar toCalendar() {
        // A fresh instance in the default time zone is cloned and then moved to the stored date,
        // so callers get their own Calendar.
        Calendar calendar = (Calendar) Calendar.getInstance().clone();
        calendar.setTime(this.date);
        return calendar;
    }

    public void addCalories(float calories) {
        // Adds to the running total, so a negative argument lowers it, e.g. 200 then -50 leaves
        // 150 more than before.
        this.calories += calories;
    }

    public void addExerciseCount(int count) {
        this.exerciseCount += count;
    }

    public float getCalories() {
        return this.calories;
    }

    public void setCalories(float calories) {
        this.calories = calories;
    }

    public Date getDate() {
        return this.date;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public String getDayOfMonthLabel() {
        // Uses the default locale and always two digits, so the 5th gives "05".
        return new SimpleDateFormat("dd").format(this.date);
    }

    /**
     * The day key of the entry's date (DateUtils.toTimestamp): its local calendar date in days
     * since 1970-01-01.
     */
    public long getEpochDays() {
        Calendar calendar = (Calendar) Calendar.getInstance().clone();
        calendar.setTime(this.date);
        return DateUtils.toTimestamp(calendar);
    }

    public String getWeekdayName() {
        // Formats the abbreviated weekday in the locale of the app's language setting, so the same
        // date reads differently after the language changes.
        return new SimpleDateFormat("EEE", new Locale(AppSettings.getInstance().getLanguage())).format(this.date);
    }

    public int getExerciseCount() {
        return this.exerciseCount;
    }

    public float getHeight() {
        return this.height;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public float getWeight() {
        return this.weight;
    }

    public boolean hasCalories() {
        // Only positive calories count, so zero or negative calories give false.
        return this.calories > 0.0f;
    }
}
