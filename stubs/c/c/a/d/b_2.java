package c.c.a.d;

import c.c.a.c.a_2;

/**
 * Stand-in for CosmoCalendar's BaseSelectionManager (not served): which days are selected.
 */
public abstract class b_2 {
    /** toggleDay(day) */
    public abstract void b(a_2 day);

    public abstract boolean isDaySelected(a_2 day);
}
