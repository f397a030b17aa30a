package e.c.b;

/**
 * Stand-in for the Kotlin runtime's Lambda base class under its shrunk name.
 */
public abstract class i<R> {
    private final int arity;

    public i(int arity) {
        this.arity = arity;
    }
}
