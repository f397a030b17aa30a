package c.c.a.a.a;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybemex.cosmocalendar.view.CalendarView;

import java.util.Calendar;
import java.util.Locale;

/**
 * Stand-in for CosmoCalendar's DayOfWeekHolder (not served): shows the short name of the day's
 * weekday.
 */
public class d_2 extends RecyclerView.ViewHolder {
    public d_2(View itemView, CalendarView calendarView) {
        super(itemView);
    }

    /** bind(day) */
    public void a(c.c.a.c.a_2 day) {
        ((TextView) itemView).setText(day.getCalendar().getDisplayName(Calendar.DAY_OF_WEEK,
                Calendar.SHORT, Locale.getDefault()));
    }
}
