package d.a.a.a;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * invoke() returns a new d.a.a.a.a.d_2 on every call. INSTANCE itself holds no state.
 */
final class g
        extends Lambda<d.a.a.a.a.d_2>
        implements Function0<d.a.a.a.a.d_2> {
    public static final g INSTANCE = new g();

    g() {
        super(0);
    }

    @Override
    public final d.a.a.a.a.d_2 invoke() {
        return new d.a.a.a.a.d_2();
    }
}
