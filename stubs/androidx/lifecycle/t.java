package androidx.lifecycle;

/**
 * Stand-in for Observer under its shrunk name: a real Observer whose onChanged calls the shrunk
 * a(T).
 */
public interface t<T> extends Observer<T> {

    /** onChanged(T) */
    void a(T value);

    @Override
    default void onChanged(T value) {
        a(value);
    }
}
