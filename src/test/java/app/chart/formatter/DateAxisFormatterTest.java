/*
 * Checks that DateAxisFormatter turns a day key made by DateUtils.toTimestamp back into the same
 * local date for a bar label, and sets the month TextView it was given.
 */
package app.chart.formatter;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.test.femalefitness.modul.utils.DateUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class DateAxisFormatterTest {

    /** West of UTC, where a day key read as UTC midnight falls on the evening before. */
    @Test
    public void barLabelShowsTheLocalDayAndTheStickyLabelAVisibleMonth() {
        TimeZone zone = TimeZone.getDefault();
        // Set before the calendar is built, so both it and toTimestamp use New York time; finally
        // restores the zone for later tests in the same JVM.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try {
            Context context = RuntimeEnvironment.getApplication();
            TextView month = new TextView(context);
            // Local midnight of 9 March; toTimestamp adds the negative zone offset before dividing
            // by a day, so the key is 9 March's day count.
            long march9 = DateUtils.toTimestamp(new GregorianCalendar(2024, Calendar.MARCH, 9));
            // dd/MM for 9 March.
            assertEquals("09/03", new DateAxisFormatter(new BarChart(context, null), month).a(march9));
            // The 7-day window ending on 9 March lies in March.
            assertEquals("Mar, 2024", month.getText().toString());
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
