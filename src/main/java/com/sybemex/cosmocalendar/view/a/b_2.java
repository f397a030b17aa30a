/*
 * Click handler for one day cell. When a.i() returns false, it passes the day to b.b() and then
 * refreshes the adapter: only position d when the selector is a c.c.a.d.d_2, otherwise through
 * e.b.d().
 */
package com.sybemex.cosmocalendar.view.a;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class b_2 implements View.OnClickListener {
    final c_2 e;
    final c.c.a.c.a_2 a;
    final c.c.a.d.b_2 b;
    final RecyclerView.Adapter c;
    final int d;

    /**
     * Captures the delegate, the day, the selector, the adapter and the position when the cell is
     * bound.
     */
    b_2(c_2 adapter, c.c.a.c.a_2 day, c.c.a.d.b_2 selector, RecyclerView.Adapter holder, int position) {
        this.e = adapter;
        this.a = day;
        this.b = selector;
        this.c = holder;
        this.d = position;
    }

    @Override
    public void onClick(View v) {
        if (!a.i()) {
            b.b(a);
            // Single-item selection refreshes one position, other selections refresh everything.
            if (this.b instanceof c.c.a.d.d_2) {
                this.c.notifyItemChanged(this.d);
            } else {
                this.e.b.d();
            }
        }
    }
}
