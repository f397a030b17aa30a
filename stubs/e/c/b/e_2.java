package e.c.b;

/**
 * Stand-in for the Kotlin runtime's DefaultConstructorMarker under its shrunk name: the real
 * kotlin.jvm.internal.DefaultConstructorMarker is package-private, so Java cannot name it.
 */
public final class e_2 {
    private e_2() {
    }
}
