package d.a.a.a;

/**
 * a() returns a new d.a.a.a.a.d_2 on every call. INSTANCE itself holds no state.
 */
final class g
        extends e.c.b.i<d.a.a.a.a.d_2>
        implements e.c.a.a_2<d.a.a.a.a.d_2> {
    public static final g INSTANCE = new g();

    g() {
        super(0);
    }

    @Override
    public final d.a.a.a.a.d_2 a() {
        return new d.a.a.a.a.d_2();
    }
}
