/*
 * Delegate for month rows: it inflates view_month into a c.c.a.a.a.e_2 holder built with theme a
 * and gives the holder the data source once, at creation. Binding passes only the month.
 */
package com.sybemex.cosmocalendar.view.a;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Creates and binds month holders.
 */
public class e_2 {

    private c.c.a.e.a_2 a;

    public e_2(c.c.a.e.a_2 theme) {
        this.a = theme;
    }

    public c.c.a.a.a.e_2 a(c.c.a.a.b_2 dataSource, ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(c.c.b.d_2.view_month, parent, false);
        c.c.a.a.a.e_2 holder = new c.c.a.a.a.e_2(itemView, a);
        // Set only here, so a recycled holder keeps the data source it was built with.
        holder.a(dataSource);
        return holder;
    }

    public void a(c.c.a.c.c_2 month, c.c.a.a.a.e_2 viewHolder, int position) {
        viewHolder.a(month);
    }
}
