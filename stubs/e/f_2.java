package e;

import e.c.a.a_2;

/**
 * Stand-in for the Kotlin runtime's lazy() under its shrunk name: the value is made on first use.
 */
public final class f_2 {
    private f_2() {
    }

    /** lazy(mode, initializer), without locking, as mode NONE asks. */
    public static <T> d_2<T> a(i mode, a_2<T> initializer) {
        return new d_2<T>() {
            private T value;
            private boolean done;

            @Override
            public T getValue() {
                if (!done) {
                    value = initializer.a();
                    done = true;
                }
                return value;
            }
        };
    }
}
