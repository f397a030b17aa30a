package app.chart.formatter;

import android.widget.TextView;

import c.f.a.a.e.g;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.test.femalefitness.modul.utils.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Exactly one chart is set, depending on the constructor used, and a(float) reads whichever one is
 * non-null.
 */
public class DateAxisFormatter extends g  {

    private TextView label;
    private LineChart lineChart;
    private BarChart barChart;

    public DateAxisFormatter(BarChart barChart, TextView label){
        this.barChart = barChart;
        this.label = label;
    }

    public DateAxisFormatter(LineChart lineChart, TextView label){
        this.lineChart = lineChart;
        this.label = label;
    }

    public static Calendar daysToCalendar(long days) {
        Calendar start = Calendar.getInstance();
        // Days count from the epoch as local dates (the day key): 2 becomes 3 January 1970, 00:00.
        start.clear();
        start.set(1970, Calendar.JANUARY, 1 + (int) days);
        return start;
    }

    public String formatMonth(Calendar calendar) {
        return new SimpleDateFormat("MMM, yyyy").format(calendar.getTime());
    }

    @Override
    public String a(float value) {

        if (barChart != null) {
            // Values left of the visible range get an empty label.
            if (value < barChart.getLowestVisibleX()) {
                return "";
            }
        } else {
            if (value < lineChart.getLowestVisibleX()) {
                return "";
            }
        }

        // The last label drawn is at the right edge, so the label shows the month of the middle of
        // the window: 15 days before it on the 32-day line chart, 3 on the 7-day bar charts.
        int half = barChart != null ? 3 : 15;
        if (value > half) {
            label.setText(formatMonth(daysToCalendar((long) (value - half))));
        }
        return DateUtils.formatDate(daysToCalendar((long) value));
    }
}
