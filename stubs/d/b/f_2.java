package d.b;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

/**
 * Stand-in for RxJava 2's Flowable under its shrunk name: a real Flowable that hands on to the one
 * it wraps.
 */
public class f_2<T> extends Flowable<T> {
    private final Publisher<T> source;

    public f_2(Publisher<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> subscriber) {
        source.subscribe(subscriber);
    }

    /** just(item) */
    public static <T> f_2<T> a(T item) {
        return new f_2<>(Flowable.just(item));
    }

    /** subscribeOn */
    public f_2<T> b(Scheduler scheduler) {
        return new f_2<>(subscribeOn(scheduler));
    }

    /** observeOn */
    public f_2<T> a(Scheduler scheduler) {
        return new f_2<>(observeOn(scheduler));
    }

    /** distinctUntilChanged */
    public f_2<T> b() {
        return new f_2<>(distinctUntilChanged());
    }

    /** flatMap */
    public <R> f_2<R> b(Function<? super T, ? extends Publisher<? extends R>> mapper) {
        return new f_2<>(flatMap(mapper));
    }

    /** subscribe(onNext) */
    public Disposable a(Consumer<? super T> onNext) {
        return subscribe(onNext);
    }

    /** subscribe(onNext, onError) */
    public Disposable a(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return subscribe(onNext, onError);
    }
}
