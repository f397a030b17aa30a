package c.f.a.a.g.b;

/**
 * Stand-in for MPAndroidChart's ILineDataSet (not served) under its shrunk name: the type of the
 * sets in a line chart's data.
 */
public interface e_2 {
}
