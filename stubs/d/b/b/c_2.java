package d.b.b;

import io.reactivex.disposables.Disposable;

/**
 * Stand-in for RxJava 2's Disposable under its shrunk name: wraps the real one.
 */
public final class c_2 {
    final Disposable disposable;

    public c_2(Disposable disposable) {
        this.disposable = disposable;
    }

    /** dispose() */
    public void a() {
        disposable.dispose();
    }
}
