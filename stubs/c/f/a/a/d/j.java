package c.f.a.a.d;

import android.graphics.Color;

import java.util.List;

/**
 * Stand-in for MPAndroidChart's DataSet (not served) under a shrunk name: the entries of one set,
 * its label and colour. The charts read the entries each time they draw.
 */
public class j<T extends k> {
    private final List<T> values;
    public final String label;
    public int color = Color.rgb(140, 234, 255);
    public boolean drawValues = true;

    public j(List<T> values, String label) {
        this.values = values;
        this.label = label;
    }

    /** getValues(): the list itself, which callers may change. */
    public List<T> ea() {
        return values;
    }

    /** notifyDataSetChanged(): nothing is cached, the charts read the entries when they draw. */
    public void ca() {
    }

    /** setDrawValues(boolean) */
    public void a(boolean draw) {
        drawValues = draw;
    }
}
