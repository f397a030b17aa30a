package e.c.a;

/**
 * Stand-in for the Kotlin runtime's Function0 under its shrunk name.
 */
public interface a_2<R> {
    /** invoke() */
    R a();
}
