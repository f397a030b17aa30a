package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import c.f.a.a.c.b_2;
import c.f.a.a.c.c_2;
import c.f.a.a.c.i;
import c.f.a.a.c.j;
import c.f.a.a.d.h;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MPAndroidChart 3.1.0's BarLineChartBase (not served): keeps the data, the axes and
 * the visible x window (its width and its lowest x), and draws the axes with their formatters'
 * labels on a Canvas; BarChart and LineChart draw their sets inside. It has no touch gestures.
 */
public abstract class BarLineChartBase extends View {
    protected h<?> data;
    private final i xAxis = new i();
    private final j axisLeft = new j();
    private final j axisRight = new j();
    private final b_2 legend = new b_2();
    private c_2 description = new c_2();
    private float visibleRange = Float.NaN;
    private float lowestX = Float.NaN;
    private float xLabelWidth;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Where the sets are drawn, inside the axes' labels. */
    protected final RectF content = new RectF();
    protected final float density;

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
    }

    public void setData(h<?> data) {
        this.data = data;
        invalidate();
    }

    public i getXAxis() {
        return xAxis;
    }

    public j getAxisLeft() {
        return axisLeft;
    }

    public j getAxisRight() {
        return axisRight;
    }

    public b_2 getLegend() {
        return legend;
    }

    public void setDescription(c_2 description) {
        this.description = description;
    }

    /** Zoom and scroll gestures: this stand-in has none. */
    public void setPinchZoom(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    /** setVisibleXRange(min, max): the window shows max x units. */
    public void d(float min, float max) {
        // The min argument is ignored, whereas the library also uses it to limit how far the
        // window can be zoomed in.
        visibleRange = max;
        invalidate();
    }

    /** moveViewToX(float): the window's left edge. */
    public void a(float x) {
        lowestX = x;
        invalidate();
    }

    /** notifyDataSetChanged(): measures the window's x labels, as the real chart does, and redraws. */
    public void l() {
        // Axis ranges are not recomputed from the data here, unlike the library's
        // notifyDataSetChanged, which recalculates the data's minimum and maximum before laying
        // out the labels.
        paint.setTextSize(xAxis.textSize * density);
        xLabelWidth = 0;
        for (float x : xValues()) {
            xLabelWidth = Math.max(xLabelWidth, paint.measureText(xAxis.label(x)));
        }
        invalidate();
    }

    public float getLowestVisibleX() {
        return Float.isNaN(lowestX) ? xAxis.min : Math.max(lowestX, xAxis.min);
    }

    private float visibleRange() {
        return Float.isNaN(visibleRange) ? xAxis.max - xAxis.min : visibleRange;
    }

    /** Screen x of a value. */
    protected float px(float x) {
        return content.left + (x - getLowestVisibleX()) / visibleRange() * content.width();
    }

    /** Screen y of a value on the left axis. */
    protected float py(float y) {
        // Every set is scaled against the left axis, unlike the library, where each set follows
        // its own axis dependency and can be drawn against the right axis.
        return content.bottom - (y - axisLeft.min) / (axisLeft.max - axisLeft.min) * content.height();
    }

    protected abstract void drawData(Canvas canvas);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float gap = 4 * density;
        paint.setTextSize(xAxis.textSize * density);
        float bottom = getHeight() - getPaddingBottom() - (xAxis.enabled ? paint.getTextSize() + 2 * gap : gap);
        content.set(getPaddingLeft() + labelsWidth(axisLeft) + gap, getPaddingTop() + gap,
                getWidth() - getPaddingRight() - Math.max(labelsWidth(axisRight), xLabelWidth / 2) - gap, bottom);
        drawYAxis(canvas, axisLeft, content.left - gap, Paint.Align.RIGHT);
        drawYAxis(canvas, axisRight, content.right + gap, Paint.Align.LEFT);
        if (data != null) {
            canvas.save();
            canvas.clipRect(content);
            drawData(canvas);
            canvas.restore();
        }
        drawXAxis(canvas);
        paint.setStyle(Paint.Style.FILL);
        if (legend.enabled && data != null) {
            paint.setTextAlign(Paint.Align.LEFT);
            paint.setTextSize(legend.textSize * density);
            paint.setColor(legend.textColor);
            float x = content.left;
            for (Object set : data.sets) {
                // Only the labels are drawn, with no coloured form before each, unlike the
                // library's legend, which draws each set's colour square next to its label.
                canvas.drawText(((c.f.a.a.d.j<?>) set).label, x, getHeight() - gap, paint);
                x += paint.measureText(((c.f.a.a.d.j<?>) set).label) + gap * 4;
            }
        }
        if (description.enabled && !description.text.isEmpty()) {
            paint.setTextAlign(Paint.Align.RIGHT);
            paint.setTextSize(description.textSize * density);
            paint.setColor(description.textColor);
            canvas.drawText(description.text, content.right, content.bottom - gap, paint);
        }
    }

    private float labelsWidth(j axis) {
        if (!axis.enabled) {
            return 0;
        }
        paint.setTextSize(axis.textSize * density);
        return Math.max(paint.measureText(axis.label(axis.min)), paint.measureText(axis.label(axis.max)));
    }

    private void drawYAxis(Canvas canvas, j axis, float x, Paint.Align align) {
        if (!axis.enabled) {
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(axis.textSize * density);
        paint.setTextAlign(align);
        float step = axis.interval(axis.max - axis.min);
        for (double v = Math.ceil(axis.min / step) * step; v <= axis.max + step / 1000; v += step) {
            float y = content.bottom - (float) (v - axis.min) / (axis.max - axis.min) * content.height();
            paint.setColor(axis.textColor);
            canvas.drawText(axis.label((float) v), x, y + paint.getTextSize() / 3, paint);
            if (axis.drawGridLines) {
                paint.setColor(0xFFE0E0E0);
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
        }
        if (axis.drawAxisLine) {
            paint.setColor(axis.textColor);
            float lineX = align == Paint.Align.RIGHT ? content.left : content.right;
            canvas.drawLine(lineX, content.top, lineX, content.bottom, paint);
        }
    }

    /** Where the visible window has x labels, lowest first. */
    private List<Float> xValues() {
        List<Float> values = new ArrayList<>();
        float low = getLowestVisibleX();
        float high = low + visibleRange();
        float step = xAxis.interval(high - low);
        for (double v = Math.ceil(low / step) * step; v <= high + step / 1000; v += step) {
            values.add((float) v);
        }
        return values;
    }

    /** The labels of the visible window, lowest first, as the formatter gives them. */
    private void drawXAxis(Canvas canvas) {
        if (!xAxis.enabled) {
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(xAxis.textSize * density);
        paint.setTextAlign(Paint.Align.CENTER);
        for (float v : xValues()) {
            float x = px(v);
            paint.setColor(xAxis.textColor);
            canvas.drawText(xAxis.label(v), x, content.bottom + paint.getTextSize() + 4 * density, paint);
            if (xAxis.drawGridLines) {
                paint.setColor(0xFFE0E0E0);
                canvas.drawLine(x, content.top, x, content.bottom, paint);
            }
        }
        if (xAxis.drawAxisLine) {
            paint.setColor(xAxis.textColor);
            canvas.drawLine(content.left, content.bottom, content.right, content.bottom, paint);
        }
    }
}
