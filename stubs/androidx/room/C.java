package androidx.room;

import java.util.concurrent.Callable;

import d.b.f_2;

/**
 * Stand-in for room-rxjava2's RxRoom under its shrunk name: hands on to the real createFlowable.
 */
public class C {
    /** createFlowable(database, tableNames, callable) */
    public static <T> f_2<T> a(RoomDatabase database, String[] tableNames, Callable<T> callable) {
        return new f_2<>(RxRoom.createFlowable(database, tableNames, callable));
    }
}
