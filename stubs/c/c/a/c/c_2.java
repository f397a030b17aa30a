package c.c.a.c;

import java.util.Calendar;

/**
 * Stand-in for CosmoCalendar's Month (not served): the month that starts on the given day.
 */
public class c_2 {
    private final Calendar firstDay;

    public c_2(Calendar firstDay) {
        this.firstDay = firstDay;
    }

    public Calendar getFirstDay() {
        return firstDay;
    }
}
