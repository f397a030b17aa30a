package d.b;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.Callable;

/**
 * Stand-in for RxJava 2's Single under its shrunk name: a real Single that hands on to the one it
 * wraps.
 */
public class n<T> extends Single<T> {
    private final SingleSource<T> source;

    public n(SingleSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(observer);
    }

    /** fromCallable */
    public static <T> n<T> a(Callable<? extends T> callable) {
        return new n<>(Single.fromCallable(callable));
    }

    /** just(item) */
    public static <T> n<T> a(T item) {
        return new n<>(Single.just(item));
    }

    /** flatMap; the callers' mappers return a raw n, so the result is raw too. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public n a(Function<? super T, ? extends SingleSource> mapper) {
        return new n(flatMap((Function) mapper));
    }

    /** subscribeOn */
    public n<T> b(Scheduler scheduler) {
        return new n<>(subscribeOn(scheduler));
    }

    /** observeOn */
    public n<T> a(Scheduler scheduler) {
        return new n<>(observeOn(scheduler));
    }

    /** subscribe(onSuccess) */
    public Disposable a(Consumer<? super T> onSuccess) {
        return subscribe(onSuccess);
    }

    /** subscribe(onSuccess, onError) */
    public Disposable a(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        return subscribe(onSuccess, onError);
    }
}
