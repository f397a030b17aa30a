package c.f.a.a.d;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import c.f.a.a.g.b.e_2;

import java.util.List;

/**
 * Stand-in for MPAndroidChart's LineDataSet (not served) under its shrunk name.
 */
public class m extends j<k> implements e_2 {
    public float lineWidth = 1f;
    public float circleRadius = 4f;
    public int circleColor = Color.rgb(140, 234, 255);
    public float circleHoleRadius = 2f;
    public int fillAlpha = 85;
    public boolean drawFilled = false;
    public int fillColor = Color.rgb(140, 234, 255);
    public Drawable fillDrawable;

    public m(List<k> values, String label) {
        super(values, label);
    }

    /** setColor(int) */
    public void j(int color) {
        this.color = color;
    }

    /** setLineWidth(float) */
    public void e(float width) {
        // Stored as given, unlike the library, which clamps to 0–10 and converts dp to pixels.
        lineWidth = width;
    }

    /** setCircleRadius(float) */
    public void d(float radius) {
        circleRadius = radius;
    }

    /** setCircleColor(int) */
    public void f(int color) {
        circleColor = color;
    }

    /** setCircleHoleRadius(float) */
    public void c(float radius) {
        circleHoleRadius = radius;
    }

    /** setFillAlpha(int) */
    public void h(int alpha) {
        fillAlpha = alpha;
    }

    /** setDrawFilled(boolean) */
    public void b(boolean filled) {
        drawFilled = filled;
    }

    /** setFillColor(int) */
    public void i(int color) {
        // Leaves any fill drawable set; the library's setFillColor clears it.
        fillColor = color;
    }

    /** setFillDrawable(Drawable) */
    public void a(Drawable drawable) {
        fillDrawable = drawable;
    }
}
