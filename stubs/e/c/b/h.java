package e.c.b;

/**
 * Stand-in for the Kotlin runtime's Intrinsics under its shrunk name (null checks and equality).
 */
public final class h {
    private h() {
    }

    /** checkParameterIsNotNull */
    public static void b(Object value, String name) {
        if (value == null) {
            throw new IllegalArgumentException("Parameter specified as non-null is null: " + name);
        }
    }

    /** checkExpressionValueIsNotNull */
    public static void a(Object value, String expression) {
        if (value == null) {
            throw new IllegalStateException(expression + " must not be null");
        }
    }

    /** areEqual */
    public static boolean a(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
