package e.c.b;

/**
 * Stand-in for the Kotlin runtime's DefaultConstructorMarker under its shrunk name.
 */
public final class e_2 {
    private e_2() {
    }
}
