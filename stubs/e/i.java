package e;

/**
 * Stand-in for the Kotlin runtime's LazyThreadSafetyMode under its shrunk name.
 */
public enum i {
    NONE
}
