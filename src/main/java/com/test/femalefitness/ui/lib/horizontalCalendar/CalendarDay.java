/*
 * Holds one calendar day for the strip: its own copy of the Calendar, text for the short weekday
 * name ("EEE") and the two-digit date ("dd"), and two flags fixed at construction. One flag says
 * whether the day is today; the other says whether its day number is not after today's. Equality
 * compares the DateUtils day keys, so objects built at different times of the same day are equal.
 * The indexOf lookups in the adapter and the view rely on this.
 */
package com.test.femalefitness.ui.lib.horizontalCalendar;

import com.test.femalefitness.modul.utils.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class CalendarDay {
    private SimpleDateFormat weekdayFormat = new SimpleDateFormat("EEE");
    private SimpleDateFormat dayFormat = new SimpleDateFormat("dd");
    private Calendar calendar;
    private boolean today;
    private boolean selectable;


    public CalendarDay(Calendar cal) {
        // Cloned so that changes to the caller's Calendar, such as the arrow handler adding a
        // month, do not move this day.
        this.calendar = (Calendar) cal.clone();
        this.today = Calendar.getInstance()
                             .get(Calendar.DAY_OF_YEAR) == cal.get(Calendar.DAY_OF_YEAR) &&
                Calendar.getInstance()
                        .get(Calendar.YEAR) == cal.get(Calendar.YEAR);
        long calendarDayNumber = DateUtils.getDayNumber(cal);
        long todayDayNumber = DateUtils.getTodayNumber();
        // Today and earlier days are selectable. Later days are drawn light gray and ignored by
        // CalendarAdapter.selectDay.
        this.selectable = calendarDayNumber <= todayDayNumber;
    }


    public Calendar getCalendar() {
        return calendar;
    }

    public String getDateText() {
        return dayFormat.format(calendar.getTime());
    }

    public String getWeekdayText() {
        return weekdayFormat.format(calendar.getTime());
    }


    /**
     * The day key (DateUtils.toTimestamp): the local date in days since 1970-01-01, whatever the
     * time of day stored in the Calendar.
     */
    public long getEpochDay() {
        return DateUtils.toTimestamp(calendar);
    }


    public boolean isSelectable() {
        return selectable;
    }

    @Override
    public boolean equals(Object obj) {
        CalendarDay other = (CalendarDay) obj;
        return other.getEpochDay() == getEpochDay();
    }

    public boolean isToday() {
        return today;
    }
}
