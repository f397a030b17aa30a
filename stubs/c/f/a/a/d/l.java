package c.f.a.a.d;

import c.f.a.a.g.b.e_2;

/**
 * Stand-in for MPAndroidChart's LineData (not served) under its shrunk name.
 */
public class l extends h<e_2> {

    public l(m... sets) {
        super(sets);
    }
}
