package d.a.a.a;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the inflater for ViewPumpContextWrapper from the base context's LayoutInflater. Asking
 * the wrapper itself would loop back into ViewPumpContextWrapper.getSystemService.
 */
final class i
        extends Lambda<d.a.a.a.a.g>
        implements Function0<d.a.a.a.a.g> {
    final ViewPumpContextWrapper wrapper;

    i(ViewPumpContextWrapper wrapper) {
        super(0);
        this.wrapper = wrapper;
    }

    @Override
    public final d.a.a.a.a.g invoke() {
        LayoutInflater inflater = LayoutInflater.from(this.wrapper.getBaseContext());
        Intrinsics.checkExpressionValueIsNotNull(inflater, "LayoutInflater.from(baseContext)");
        return new d.a.a.a.a.g(inflater, this.wrapper, false);
    }
}
