/*
 * Delegate for day-of-week cells: it inflates view_day_of_week into a c.c.a.a.a.d_2 holder tied to
 * the calendar view, and binding passes only the day to that holder.
 */
package com.sybemex.cosmocalendar.view.a;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sybemex.cosmocalendar.view.CalendarView;

/**
 * Creates and binds day-of-week holders.
 */
public class d_2 extends a_2 {
    public d_2(CalendarView calendarView) {
        // Stores the view in the field a inherited from a_2, which a() passes to each new holder.
        this.a = calendarView;
    }

    public c.c.a.a.a.d_2 a(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(c.c.b.d_2.view_day_of_week, parent, false);
        return new c.c.a.a.a.d_2(itemView, a);
    }

    public void a(c.c.a.c.a_2 day, c.c.a.a.a.d_2 viewHolder, int position) {
        viewHolder.a(day);
    }
}
