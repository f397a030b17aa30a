package d.b.a.b;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Stand-in for RxAndroid's AndroidSchedulers under its shrunk name: hands on to the real one.
 */
public class b_2 {
    /** mainThread() */
    public static Scheduler a() {
        return AndroidSchedulers.mainThread();
    }
}
