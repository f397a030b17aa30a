package e.e;

/**
 * Stand-in for the Kotlin runtime's KProperty under its shrunk name.
 */
public interface h {
}
