package d.b.h;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * Stand-in for RxJava 2's Schedulers under its shrunk name: hands on to the real one.
 */
public class b_2 {
    /** io() */
    public static Scheduler b() {
        return Schedulers.io();
    }

    /** newThread() */
    public static Scheduler c() {
        return Schedulers.newThread();
    }
}
