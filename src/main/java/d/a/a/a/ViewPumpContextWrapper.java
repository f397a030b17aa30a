/*
 * Wraps a Context so that a request for the "layout_inflater" service returns an inflater built by
 * i from the base context's LayoutInflater; other service names go to the base context. Instances
 * are created through wrap or Companion.wrap. The inflater is built on first use and then reused
 * for the wrapper's lifetime.
 */
package d.a.a.a;

import android.content.Context;
import android.content.ContextWrapper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class ViewPumpContextWrapper extends ContextWrapper {

    static final KProperty[] delegatedProperties;
    public static final Companion Companion;
    private final Lazy inflater$delegate;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl inflaterProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ViewPumpContextWrapper.class), "inflater", "getInflater()Lio/github/inflationx/viewpump/internal/-ViewPumpLayoutInflater;");
        Reflection.property1(inflaterProperty);
        properties[0] = inflaterProperty;
        delegatedProperties = properties;
        Companion = new Companion(null);
    }

    private ViewPumpContextWrapper(Context base) {
        super(base);
        // LazyThreadSafetyMode.NONE builds the value on the first getValue and caches it without
        // locking.
        inflater$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new i(this));
    }

    public ViewPumpContextWrapper(Context base, e.c.b.e_2 marker) {
        this(base);
    }

    /**
     * Static shortcut to Companion.wrap.
     */
    public static final ContextWrapper wrap(Context context) {
        return Companion.wrap(context);
    }

    private final d.a.a.a.a.g getInflater() {
        return (d.a.a.a.a.g) this.inflater$delegate.getValue();
    }

    @Override
    public Object getSystemService(String name) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE, so
        // LayoutInflater.from on this wrapper receives the lazily built inflater.
        return Intrinsics.areEqual("layout_inflater", name) ?(Object)this.getInflater():super.getSystemService(name);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(e.c.b.e_2 marker) {
            this();
        }

        public final ContextWrapper wrap(Context base) {
            Intrinsics.checkParameterIsNotNull(base, "base");
            // Each call makes a new wrapper with its own lazy inflater.
            return new ViewPumpContextWrapper(base, null);
        }
    }
}
