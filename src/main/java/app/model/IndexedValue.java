/*
 * Pairs an untyped value with an integer index, and neither can change after construction.
 */
package app.model;

public class IndexedValue {
    private final int index;
    private final Object value;

    public IndexedValue(int index, Object value) {
        this.index = index;
        this.value = value;
    }

    public Object getValue() {
        return this.value;
    }

    public int getIndex() {
        return this.index;
    }
}
