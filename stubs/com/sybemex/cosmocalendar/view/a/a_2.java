package com.sybemex.cosmocalendar.view.a;

import com.sybemex.cosmocalendar.view.CalendarView;

/**
 * Stand-in for CosmoCalendar's BaseDelegate (not served): the calendar view its delegates keep.
 */
public abstract class a_2 {
    protected CalendarView a;
}
