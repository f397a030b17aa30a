package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import c.f.a.a.d.k;
import c.f.a.a.d.l;
import c.f.a.a.d.m;

import java.util.List;
import java.util.Locale;

/**
 * Stand-in for MPAndroidChart 3.1.0's LineChart (not served): a line through the entries in
 * order, the area under it filled when the set asks for it, and a circle on each point.
 */
public class LineChart extends BarLineChartBase {

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public l getLineData() {
        return (l) data;
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (Object each : data.sets) {
            m set = (m) each;
            List<k> points = set.ea();
            if (points.isEmpty()) {
                continue;
            }
            Path line = new Path();
            line.moveTo(px(points.get(0).getX()), py(points.get(0).getY()));
            for (k point : points) {
                line.lineTo(px(point.getX()), py(point.getY()));
            }
            if (set.drawFilled) {
                Path fill = new Path(line);
                fill.lineTo(px(points.get(points.size() - 1).getX()), content.bottom);
                fill.lineTo(px(points.get(0).getX()), content.bottom);
                fill.close();
                paint.setStyle(Paint.Style.FILL);
                if (set.fillDrawable != null) {
                    canvas.save();
                    canvas.clipPath(fill);
                    set.fillDrawable.setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
                    set.fillDrawable.draw(canvas);
                    canvas.restore();
                } else {
                    paint.setColor(set.fillColor);
                    paint.setAlpha(set.fillAlpha);
                    canvas.drawPath(fill, paint);
                }
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(set.lineWidth * density);
            paint.setColor(set.color);
            canvas.drawPath(line, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(9 * density);
            for (k point : points) {
                paint.setColor(set.circleColor);
                canvas.drawCircle(px(point.getX()), py(point.getY()), set.circleRadius * density, paint);
                // The hole is always white here; the library takes the set's circle hole colour,
                // white by default but settable.
                paint.setColor(0xFFFFFFFF);
                canvas.drawCircle(px(point.getX()), py(point.getY()), set.circleHoleRadius * density, paint);
                if (set.drawValues) {
                    // Values take the line's colour and a fixed 9 dp size, whereas the library
                    // uses the set's value text colour and value text size.
                    paint.setColor(set.color);
                    canvas.drawText(String.format(Locale.US, "%.1f", point.getY()), px(point.getX()), py(point.getY()) - 6 * density, paint);
                }
            }
        }
    }
}
