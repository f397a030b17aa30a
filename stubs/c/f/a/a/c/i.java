package c.f.a.a.c;

/**
 * Stand-in for MPAndroidChart's XAxis (not served) under its shrunk name. Its labels are drawn
 * below the chart.
 */
public class i extends c.f.a.a.c.a_2 {
    public a_2 position = a_2.BOTTOM;

    /** XAxisPosition */
    public enum a_2 { BOTTOM }

    /** setPosition(XAxisPosition) */
    public void a(a_2 position) {
        this.position = position;
    }
}
