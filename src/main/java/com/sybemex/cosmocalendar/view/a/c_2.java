/*
 * Delegate for clickable day cells. The first a() inflates view_day into a c.c.a.a.a.c_2 holder
 * tied to the calendar view. The binding a() gets the selector from data source b, binds it to the
 * holder with the day and b.f(), and attaches a b_2 listener holding this delegate, the adapter
 * and the position.
 */
package com.sybemex.cosmocalendar.view.a;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sybemex.cosmocalendar.view.CalendarView;

/**
 * Creates and binds day holders whose clicks go through the current selection manager.
 */

public class c_2 extends a_2 {

    /**
     * Package-private because b_2 calls d() on it after a click.
     */
    c.c.a.a.d_2 b;


    public c_2(CalendarView calendarView, c.c.a.a.d_2 dataSource) {
        this.a = calendarView;
        this.b = dataSource;
    }

    public c.c.a.a.a.c_2 a(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(c.c.b.d_2.view_day, parent, false);
        return new c.c.a.a.a.c_2(itemView, a);
    }

    public void a(RecyclerView.Adapter holder, c.c.a.c.a_2 day, c.c.a.a.a.c_2 viewHolder, final int position) {
        // Fetched again at each bind, and the same instance goes to both the holder and the click
        // listener.
        c.c.a.d.b_2 selector = b.g();
        viewHolder.a(day, selector, b.f());
        viewHolder.b_4.setOnClickListener(new b_2(this, day, selector, holder, position));
    }


}
