package c.f.a.a.d;

/**
 * Stand-in for MPAndroidChart's BarEntry (not served) under its shrunk name: one bar.
 */
public class c_2 extends k {

    public c_2(float x, float y) {
        super(x, y);
    }
}
