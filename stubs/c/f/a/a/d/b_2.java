package c.f.a.a.d;

import android.graphics.Color;

import java.util.List;

/**
 * Stand-in for MPAndroidChart's BarDataSet (not served) under its shrunk name.
 */
public class b_2 extends j<c_2> {
    public float borderWidth = 0f;
    public float valueTextSize = 9f;
    public int valueTextColor = Color.BLACK;

    public b_2(List<c_2> values, String label) {
        super(values, label);
    }

    /** setBarBorderWidth(float) */
    public void c(float width) {
        borderWidth = width;
    }

    /** setColor(int) */
    public void f(int color) {
        this.color = color;
    }

    /** setValueTextSize(float) */
    public void b(float size) {
        // Kept as given, in dp; the library converts the size to pixels.
        valueTextSize = size;
    }

    /** setValueTextColor(int) */
    public void g(int color) {
        valueTextColor = color;
    }
}
