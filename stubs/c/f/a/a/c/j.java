package c.f.a.a.c;

/**
 * Stand-in for MPAndroidChart's YAxis (not served) under its shrunk name: the left and right axes,
 * which also give the scale of the data drawn against them.
 */
public class j extends a_2 {
}
