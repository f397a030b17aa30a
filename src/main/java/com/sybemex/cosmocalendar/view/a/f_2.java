/*
 * Delegate for day cells with no click listener: it inflates view_day into a c.c.a.a.a.f_2 holder
 * tied to the calendar view, and binding passes the day with c_4.f() from the data source.
 */
package com.sybemex.cosmocalendar.view.a;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sybemex.cosmocalendar.view.CalendarView;

/**
 * Creates and binds day holders without click handling.
 */

public class f_2 extends a_2 {

    /**
     * Held in its own field b rather than the inherited a that the other day delegates set.
     */
    private CalendarView b;
    private c.c.a.a.d_2 c_4;

    public f_2(CalendarView calendarView, c.c.a.a.d_2 dataSource) {
        this.b = calendarView;
        this.c_4 = dataSource;
    }

    public c.c.a.a.a.f_2 a(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(c.c.b.d_2.view_day, parent, false);
        return new c.c.a.a.a.f_2(itemView, b);
    }

    public void a(c.c.a.c.a_2 day, c.c.a.a.a.f_2 viewHolder, int position) {
        viewHolder.a(day, c_4.f());
    }
}
