package d.b.d;

import io.reactivex.functions.Function;

/**
 * Stand-in for RxJava 2's Function under its shrunk name: it is the real one.
 */
public interface e_2<T, R> extends Function<T, R> {
}
