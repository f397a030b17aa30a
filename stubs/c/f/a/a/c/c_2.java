package c.f.a.a.c;

/**
 * Stand-in for MPAndroidChart's Description (not served) under its shrunk name: a text drawn in
 * the chart's lower right corner, none when empty.
 */
public class c_2 extends b_2 {
    public String text = "Description Label";

    /** setText(String) */
    public void a(String text) {
        this.text = text;
    }
}
