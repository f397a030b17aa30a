package d.a.a.a;

import io.github.inflationx.viewpump.Interceptor;
import io.github.inflationx.viewpump.ViewPump;

/**
 * Stand-in for ViewPump under its shrunk name, handing on to the real ViewPump.
 */
public final class f_2 {
    final ViewPump viewPump;

    private f_2(ViewPump viewPump) {
        this.viewPump = viewPump;
    }

    /** builder() */
    public static a_2 b() {
        return new a_2();
    }

    /** init(viewPump) */
    public static void b(f_2 viewPump) {
        ViewPump.init(viewPump.viewPump);
    }

    /** ViewPump.Builder */
    public static final class a_2 {
        private final ViewPump.Builder builder = ViewPump.builder();

        /** addInterceptor(interceptor) */
        public a_2 a(Interceptor interceptor) {
            builder.addInterceptor(interceptor);
            return this;
        }

        /** build() */
        public f_2 a() {
            return new f_2(builder.build());
        }
    }
}
