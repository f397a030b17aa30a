package c.f.a.a.c;

import android.graphics.Color;

/**
 * Stand-in for MPAndroidChart's ComponentBase (not served) under a shrunk name: a chart part that
 * can be switched off, with its text size (dp) and colour. The legend is one of these.
 */
public class b_2 {
    public boolean enabled = true;
    public float textSize = 10f;
    public int textColor = Color.BLACK;

    /** setEnabled(boolean) */
    public void a(boolean enabled) {
        this.enabled = enabled;
    }

    /** setTextSize(float) */
    public void a(float size) {
        textSize = size;
    }

    /** setTextColor(int) */
    public void b(int color) {
        textColor = color;
    }
}
