package c.c.a.a.a;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybemex.cosmocalendar.view.CalendarView;

import java.util.Calendar;

/**
 * Stand-in for CosmoCalendar's OtherDayHolder (not served): shows, greyed, the day of the month
 * of a day outside the shown month.
 */
public class f_2 extends RecyclerView.ViewHolder {
    public f_2(View itemView, CalendarView calendarView) {
        super(itemView);
    }

    /** bind(day, settings) */
    public void a(c.c.a.c.a_2 day, c.c.a.e.a_2 settings) {
        ((TextView) itemView).setText(String.valueOf(day.getCalendar().get(Calendar.DAY_OF_MONTH)));
        itemView.setEnabled(false);
    }
}
