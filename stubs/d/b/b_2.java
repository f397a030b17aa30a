package d.b;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

import java.util.concurrent.Callable;

/**
 * Stand-in for RxJava 2's Completable under its shrunk name: a real Completable that hands on to
 * the one it wraps.
 */
public class b_2 extends Completable {
    private final CompletableSource source;

    public b_2(CompletableSource source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        source.subscribe(observer);
    }

    /** fromCallable */
    public static b_2 a(Callable<?> callable) {
        return new b_2(Completable.fromCallable(callable));
    }

    /** subscribeOn */
    public b_2 b(Scheduler scheduler) {
        return new b_2(subscribeOn(scheduler));
    }

    /** observeOn */
    public b_2 a(Scheduler scheduler) {
        return new b_2(observeOn(scheduler));
    }

    /** subscribe() */
    public Disposable a() {
        return subscribe();
    }

    /** subscribe(onComplete) */
    public Disposable a(Action onComplete) {
        return subscribe(onComplete);
    }
}
