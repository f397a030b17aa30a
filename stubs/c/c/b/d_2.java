package c.c.b;

import com.fitnesschallenge.challenge.R;

/**
 * Stand-in for CosmoCalendar's R.layout (not served): its layouts, which ship with the app.
 */
public final class d_2 {
    public static final int view_day = R.layout.view_day;
    public static final int view_day_of_week = R.layout.view_day_of_week;
    public static final int view_month = R.layout.view_month;

    private d_2() {
    }
}
