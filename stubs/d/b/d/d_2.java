package d.b.d;

import io.reactivex.functions.Consumer;

/**
 * Stand-in for RxJava 2's Consumer under its shrunk name: it is the real one.
 */
public interface d_2<T> extends Consumer<T> {
}
