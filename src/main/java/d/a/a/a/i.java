package d.a.a.a;

import android.view.LayoutInflater;

/**
 * Builds the inflater for h from the base context's LayoutInflater. Asking the wrapper itself
 * would loop back into h.getSystemService.
 */
final class i
        extends e.c.b.i<d.a.a.a.a.g>
        implements e.c.a.a_2<d.a.a.a.a.g> {
    final h b;

    i(h wrapper) {
        super(0);
        this.b = wrapper;
    }

    @Override
    public final d.a.a.a.a.g a() {
        Object companion = d.a.a.a.a.g.c;
        LayoutInflater inflater = LayoutInflater.from(this.b.getBaseContext());
        e.c.b.h.a(inflater, "LayoutInflater.from(baseContext)");
        h wrapper = this.b;
        return new d.a.a.a.a.g(inflater, wrapper, false);
    }
}
