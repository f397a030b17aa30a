package c.c.a.c;

import java.util.Calendar;

/**
 * Stand-in for CosmoCalendar's Day (not served): a date of the calendar, which may be disabled.
 */
public class a_2 {
    private final Calendar calendar;
    private final boolean disabled;

    public a_2(Calendar calendar, boolean disabled) {
        this.calendar = calendar;
        this.disabled = disabled;
    }

    public Calendar getCalendar() {
        return calendar;
    }

    /** isDisabled() */
    public boolean i() {
        return disabled;
    }
}
