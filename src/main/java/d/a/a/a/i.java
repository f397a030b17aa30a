package d.a.a.a;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the inflater for h from the base context's LayoutInflater. Asking the wrapper itself
 * would loop back into h.getSystemService.
 */
final class i
        extends Lambda<d.a.a.a.a.g>
        implements Function0<d.a.a.a.a.g> {
    final h b;

    i(h wrapper) {
        super(0);
        this.b = wrapper;
    }

    @Override
    public final d.a.a.a.a.g invoke() {
        Object companion = d.a.a.a.a.g.c;
        LayoutInflater inflater = LayoutInflater.from(this.b.getBaseContext());
        Intrinsics.checkExpressionValueIsNotNull(inflater, "LayoutInflater.from(baseContext)");
        h wrapper = this.b;
        return new d.a.a.a.a.g(inflater, wrapper, false);
    }
}
