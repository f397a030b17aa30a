package androidx.room;

import java.util.concurrent.Callable;

import io.reactivex.Flowable;

/**
 * Stand-in for room-rxjava2's RxRoom under its shrunk name: hands on to the real createFlowable.
 */
public class C {
    /** createFlowable(database, tableNames, callable) */
    public static <T> Flowable<T> a(RoomDatabase database, String[] tableNames, Callable<T> callable) {
        return RxRoom.createFlowable(database, tableNames, callable);
    }
}
