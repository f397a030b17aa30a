package d.a.a.a;

import android.content.Context;
import android.content.ContextWrapper;

import e.c.b.k;
import e.c.b.m;

/**
 * ContextWrapper that answers "layout_inflater" requests with its own inflater and passes every
 * other service name to the base context.
 */
public final class h extends ContextWrapper {

    static final e.e.h[] a;
    public static final Companion Companion;
    private final e.d_2 inflater$delegate;

    static {
        e.e.h[] properties = new e.e.h[1];
        k inflaterProperty = new k(m.a(h.class), "inflater", "getInflater()Lio/github/inflationx/viewpump/internal/-ViewPumpLayoutInflater;");
        m.a(inflaterProperty);
        properties[0] = inflaterProperty;
        a = properties;
        Companion = new Companion(null);
    }

    private h(Context base) {
        super(base);
        // The inflater is built by i on first use, not in the constructor.
        inflater$delegate = e.f_2.a(e.i.NONE, new i(this));
    }

    public h(Context base, e.c.b.e_2 marker) {
        this(base);
    }

    /**
     * Static shortcut to Companion.a.
     */
    public static final ContextWrapper a(Context context) {
        return Companion.a(context);
    }

    private final d.a.a.a.a.g getInflater() {
        e.d_2 delegate = this.inflater$delegate;
        e.e.h property = a[0];
        return (d.a.a.a.a.g) delegate.getValue();
    }

    @Override
    public Object getSystemService(String name) {
        e.c.b.h.b(name, "name");
        // Only the exact string "layout_inflater", the value of Context.LAYOUT_INFLATER_SERVICE,
        // is intercepted.
        return e.c.b.h.a("layout_inflater", (Object) name) ?(Object)this.getInflater():super.getSystemService(name);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(e.c.b.e_2 marker) {
            this();
        }

        public final ContextWrapper a(Context base) {
            e.c.b.h.b(base, "base");
            return new h(base, null);
        }
    }
}
