package com.test.femalefitness.ui.lib.horizontalCalendar;

/**
 * Receives day selections. onDaySelected fires while scrolling. onDaySelectedAt fires when a day
 * is picked by tap, arrow or settled scroll.
 */
public interface CalendarListener {


    /**
     * Callback to notify when a new day is selected
     *
     * @param day the selected day
     */
    void onDaySelected(CalendarDay day);

    /**
     * Callback to notify when a new day is selected
     *
     * @param day      the selected day
     * @param position position of selected day
     */
    void onDaySelectedAt(CalendarDay day, int position);
}
