package e.c.b;

/**
 * Stand-in for the Kotlin runtime's Reflection under its shrunk name.
 */
public final class m {
    private m() {
    }

    /** getOrCreateKotlinPackage / getOrCreateKotlinClass: the class itself stands for it. */
    public static Object a(Class<?> type) {
        return type;
    }

    /** property1(reference) */
    public static e.e.h a(k reference) {
        return reference;
    }
}
