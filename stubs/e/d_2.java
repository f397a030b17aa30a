package e;

/**
 * Stand-in for the Kotlin runtime's Lazy under its shrunk name.
 */
public interface d_2<T> {
    T getValue();
}
