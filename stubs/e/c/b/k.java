package e.c.b;

/**
 * Stand-in for the Kotlin runtime's PropertyReference1Impl under its shrunk name.
 */
public class k implements e.e.h {
    private final Object owner;
    private final String name;
    private final String signature;

    public k(Object owner, String name, String signature) {
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }
}
