package com.test.femalefitness.modul.utils;

import com.test.femalefitness.ui.lib.horizontalCalendar.CalendarDay;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Dates and the day key. A day's key is its local calendar date counted in days from 1970-01-01,
 * whatever the time of day: day_history ids, CalendarDay.getEpochDay, the charts' x values and
 * today's key (getTodayNumber, getEpochDaysNow, getTodayEpochDays) all use it.
 */
public class DateUtils {
    private static final long DAY_MILLIS = TimeUnit.DAYS.toMillis(1);

    /** The day key of the calendar's date in its own time zone. */
    public static long toTimestamp(Calendar calendar) {
        long millis = calendar.getTimeInMillis();
        return (millis + calendar.getTimeZone().getOffset(millis)) / DAY_MILLIS;
    }

    public static long getDayNumber(Calendar calendar) {
        return toTimestamp(calendar);
    }

    /** Today's day key (BmiDialog looks today's row up by it). */
    public static long getTodayNumber() {
        return toTimestamp(Calendar.getInstance());
    }

    public static long getEpochDaysNow() {
        return getTodayNumber();
    }

    public static long getTodayEpochDays() {
        return getTodayNumber();
    }

    public static Calendar toCalendar(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar;
    }

    /** The first millisecond of the calendar's day. */
    public static long toDayMillis(Calendar calendar) {
        Calendar day = (Calendar) calendar.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day.getTimeInMillis();
    }

    /** A chart label, such as "05/03" for 5 March. */
    public static String formatDate(Calendar calendar) {
        return new SimpleDateFormat("dd/MM", Locale.getDefault()).format(calendar.getTime());
    }

    /**
     * The weight calendar's days, oldest first: the 60 days before today, today, and the 31 days
     * after it, since its arrows move a month and the day they reach must be in the list.
     */
    public static List<CalendarDay> getAllDays() {
        Calendar today = Calendar.getInstance();
        List<CalendarDay> days = getDaysBefore(today);
        for (int i = 0; i <= 31; i++) {
            Calendar day = (Calendar) today.clone();
            day.add(Calendar.DAY_OF_YEAR, i);
            days.add(new CalendarDay(day));
        }
        return days;
    }

    /** The 60 days before the given one, oldest first. */
    public static List<CalendarDay> getDaysBefore(Calendar calendar) {
        List<CalendarDay> days = new ArrayList<>();
        for (int i = 60; i > 0; i--) {
            Calendar day = (Calendar) calendar.clone();
            day.add(Calendar.DAY_OF_YEAR, -i);
            days.add(new CalendarDay(day));
        }
        return days;
    }
}
