/*
 * Pairs a name with an untyped value; only the name can be read back.
 */
package app.model;

public class NamedValue {
    private String name;

    private Object value;

    public NamedValue(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }
}
