package c.c.a.a.a;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybemex.cosmocalendar.view.CalendarView;

import java.util.Calendar;

/**
 * Stand-in for CosmoCalendar's DayHolder (not served): shows the day of the month, marked when
 * selected and greyed when disabled.
 */
public class c_2 extends RecyclerView.ViewHolder {
    /** itemView */
    public final View b_4;

    public c_2(View itemView, CalendarView calendarView) {
        super(itemView);
        b_4 = itemView;
    }

    /** bind(day, selectionManager, settings) */
    public void a(c.c.a.c.a_2 day, c.c.a.d.b_2 selectionManager, c.c.a.e.a_2 settings) {
        ((TextView) b_4).setText(String.valueOf(day.getCalendar().get(Calendar.DAY_OF_MONTH)));
        b_4.setSelected(selectionManager.isDaySelected(day));
        b_4.setEnabled(!day.i());
    }
}
