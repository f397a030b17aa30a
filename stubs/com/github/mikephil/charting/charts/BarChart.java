package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import c.f.a.a.d.a_2;
import c.f.a.a.d.b_2;
import c.f.a.a.d.c_2;

import java.util.Locale;

/**
 * Stand-in for MPAndroidChart 3.1.0's BarChart (not served): one bar per entry, from 0 up to its
 * value, with the value above it when the set draws values.
 */
public class BarChart extends BarLineChartBase {

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public a_2 getBarData() {
        return (a_2) data;
    }

    @Override
    protected void drawData(Canvas canvas) {
        float half = getBarData().barWidth / 2;
        for (b_2 set : getBarData().sets) {
            for (c_2 entry : set.ea()) {
                float left = px(entry.getX() - half);
                float right = px(entry.getX() + half);
                float top = py(entry.getY());
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.color);
                canvas.drawRect(left, top, right, py(0), paint);
                if (set.borderWidth > 0) {
                    paint.setStyle(Paint.Style.STROKE);
                    // The border is stroked in the bar's own colour, while the library strokes it
                    // in the set's bar border colour, black unless changed.
                    paint.setStrokeWidth(set.borderWidth * density);
                    canvas.drawRect(left, top, right, py(0), paint);
                }
                if (set.drawValues) {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(set.valueTextColor);
                    paint.setTextSize(set.valueTextSize * density);
                    paint.setTextAlign(Paint.Align.CENTER);
                    String value = String.format(Locale.US, entry.getY() == (int) entry.getY() ? "%.0f" : "%.1f", entry.getY());
                    canvas.drawText(value, (left + right) / 2, top - 2 * density, paint);
                }
            }
        }
    }
}
