package c.f.a.a.d;

/**
 * Stand-in for MPAndroidChart's BarData (not served) under its shrunk name.
 */
public class a_2 extends h<b_2> {
    /** In x units: 1 is a whole day. */
    public float barWidth = 0.85f;

    public a_2(b_2... sets) {
        super(sets);
    }

    /** setBarWidth(float) */
    public void a(float width) {
        barWidth = width;
    }
}
