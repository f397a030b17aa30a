package c.f.a.a.c;

import c.f.a.a.e.g;

/**
 * Stand-in for MPAndroidChart's AxisBase (not served) under a shrunk name: the axis bounds, the
 * label spacing and formatter, and whether grid and axis lines are drawn.
 */
public class a_2 extends b_2 {
    public float min = 0f;
    public float max = 1f;
    public float granularity = 1f;
    public boolean granularityEnabled = false;
    public int labelCount = 6;
    public g formatter;
    public boolean drawGridLines = true;
    public boolean drawAxisLine = true;

    /** setAxisMaximum(float) */
    public void b(float max) {
        this.max = max;
    }

    /** setAxisMinimum(float) */
    public void c(float min) {
        this.min = min;
    }

    /** setGranularity(float) */
    public void d(float granularity) {
        this.granularity = granularity;
    }

    /** setGranularityEnabled(boolean) */
    public void d(boolean enabled) {
        granularityEnabled = enabled;
    }

    /** setLabelCount(int, boolean force); labels are always spaced as in the unforced case. */
    public void a(int count, boolean force) {
        labelCount = count;
    }

    /** setValueFormatter(ValueFormatter) */
    public void a(g formatter) {
        this.formatter = formatter;
    }

    /** setDrawGridLines(boolean) */
    public void b(boolean draw) {
        drawGridLines = draw;
    }

    /** setDrawAxisLine(boolean) */
    public void c(boolean draw) {
        drawAxisLine = draw;
    }

    /**
     * The step between labels over a range: range / labelCount rounded up to one significant
     * digit, and no less than the granularity when that is on.
     */
    public float interval(float range) {
        double raw = range / labelCount;
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double step = Math.ceil(raw / magnitude) * magnitude;
        return (float) (granularityEnabled ? Math.max(step, granularity) : step);
    }

    public String label(float value) {
        return formatter != null ? formatter.a(value) : String.valueOf(value);
    }
}
