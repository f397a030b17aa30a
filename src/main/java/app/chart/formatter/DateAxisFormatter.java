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
        Calendar start = (Calendar) Calendar.getInstance().clone();
        // Days count from the epoch. For example, 2 becomes 172800000 ms.
        start.setTimeInMillis(days * 86400000L);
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

        // Past 15, the label shows the month of the day 15 before the value. For example, 100
        // shows the month of day 85.
        if (value > 15) {
            label.setText(formatMonth(daysToCalendar((long) (value - 15))));
        }
        return DateUtils.formatDate(daysToCalendar((long) value));
    }
}
