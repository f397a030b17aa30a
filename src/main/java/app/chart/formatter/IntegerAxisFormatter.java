/*
 * Turns a chart axis value into a whole-number label with US digits, e.g. 2.6 becomes "3".
 */
package app.chart.formatter;

import c.f.a.a.e.g;

import java.util.Locale;

public class IntegerAxisFormatter extends g {

    @Override
    public String a(float value) {
        return String.format(Locale.US, "%.0f", value);
    }
}
