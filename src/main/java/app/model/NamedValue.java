package app.model;

/**
 * Pairs a name with a value; only the name has a getter.
 */
public class NamedValue {
    private String name;

    private Object value;

    public NamedValue(String str, Object obj) {
        this.name = str;
        this.value = obj;
    }

    public String getName() {
        return name;
    }
}
