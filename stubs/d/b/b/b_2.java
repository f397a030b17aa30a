package d.b.b;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Stand-in for RxJava 2's CompositeDisposable under its shrunk name, handing on to the real one.
 */
public final class b_2 {
    private final CompositeDisposable composite = new CompositeDisposable();

    /** add(Disposable) */
    public boolean b(c_2 disposable) {
        return composite.add(disposable.disposable);
    }

    /** clear(): disposes what was added and stays usable. */
    public void c() {
        composite.clear();
    }
}
