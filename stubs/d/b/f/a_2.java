package d.b.f;

import io.reactivex.observers.DisposableCompletableObserver;

/**
 * Stand-in for RxJava 2's DisposableCompletableObserver under its shrunk name: it is the real one,
 * with onError as a(e) and onComplete as c().
 */
public abstract class a_2 extends DisposableCompletableObserver {
    public abstract void a(Throwable e);

    public abstract void c();

    @Override
    public void onError(Throwable e) {
        a(e);
    }

    @Override
    public void onComplete() {
        c();
    }
}
