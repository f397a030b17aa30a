package app.model;

import com.test.femalefitness.modul.utils.DateUtils;

import app.ui.adapter.AppSettings;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class DayEntry {
    private float bestValue;
    private int count;
    private Date date;
    private boolean flagged;
    private float goal;
    private float total;
    private long timestamp;

    public DayEntry(long timestamp, Date date, float bestValue, float goal, float total, int count) {
        this.bestValue = -1.0F;
        this.goal = -1.0F;
        this.total = 0.0F;
        this.count = 0;
        this.timestamp = timestamp;
        this.date = date;
        this.bestValue = bestValue;
        this.goal = goal;
        this.total = total;
        this.count = count;
    }

    /**
     * Starts with -1 for best value and goal and zero for total and count. The timestamp comes
     * from DateUtils and the date from the calendar.
     */
    public DayEntry(Calendar calendar) {
        this.bestValue = -1.0F;
        this.goal = -1.0F;
        this.total = 0.0F;
        this.count = 0;
        this.timestamp = DateUtils.toTimestamp(calendar);
        this.date = calendar.getTime();
        this.flagged = false;
    }

    public Calendar toCalendar() {
        // Returns a new Calendar in the default zone, set to this entry's date, so callers can
        // change it without touching the entry.
        Calendar date = (Calendar) Calendar.getInstance().clone();
        date.setTime(this.date);
        return date;
    }

    public void addTotal(float f) {
        this.total += f;
    }

    public void addCount(int i) {
        this.count += i;
    }

    public float getTotal() {
        return this.total;
    }

    public void setTotal(float f) {
        this.total = f;
    }

    public Date getDate() {
        return this.date;
    }

    public void setBestValue(float f) {
        this.bestValue = f;
    }

    public String getDayOfMonthLabel() {
        // Two-digit day of month, such as "05", formatted with the default locale.
        return new SimpleDateFormat("dd").format(this.date);
    }

    /**
     * The day key of the entry's date (DateUtils.toTimestamp): its local calendar date in days
     * since 1970-01-01.
     */
    public long getEpochDays() {
        Calendar instance = (Calendar) Calendar.getInstance().clone();
        instance.setTime(this.date);
        return DateUtils.toTimestamp(instance);
    }

    public String getWeekdayName() {
        // Uses the app language from AppSettings, not the device locale, for the weekday
        // abbreviation.
        return new SimpleDateFormat("EEE", new Locale(AppSettings.getInstance().getLanguage())).format(this.date);
    }

    public int getCount() {
        return this.count;
    }

    public float getGoal() {
        return this.goal;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public float getBestValue() {
        return this.bestValue;
    }

    public boolean hasTotal() {
        // Only a positive total counts, so a zero or negative total gives false.
        return this.total > 0.0f;
    }
}
