package androidx.lifecycle;

/**
 * Stand-in for MutableLiveData under its shrunk name: the real class, so callers may use the real
 * members too, with the shrunk ones handing on to them.
 */
public class s<T> extends MutableLiveData<T> {

    public s() {
    }

    public s(T value) {
        super(value);
    }

    /** getValue() */
    public T a() {
        return getValue();
    }

    /** setValue(T) */
    public void b(T value) {
        setValue(value);
    }

    /** observe(LifecycleOwner, Observer) */
    public void a(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }
}
