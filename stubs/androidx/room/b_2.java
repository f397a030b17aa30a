package androidx.room;

/**
 * Stand-in for Room's EmptyResultSetException under its shrunk name: it is the real one.
 */
public class b_2 extends EmptyResultSetException {
    public b_2(String message) {
        super(message);
    }
}
