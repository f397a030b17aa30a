package c.f.a.a.e;

/**
 * Stand-in for MPAndroidChart's ValueFormatter (not served) under its shrunk name: turns an axis
 * value into its label.
 */
public abstract class g {

    /** getFormattedValue(float) */
    public abstract String a(float value);
}
