package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

import b.q.a.f_2;

/**
 * Stand-in for Room's EntityDeletionOrUpdateAdapter under its shrunk name: it is the real one,
 * with createQuery as c() and bind as a(statement, entity).
 */
public abstract class c_2<T> extends EntityDeletionOrUpdateAdapter<T> {
    public c_2(RoomDatabase database) {
        super(database);
    }

    public abstract String c();

    public abstract void a(f_2 statement, T entity);

    @Override
    protected String createQuery() {
        return c();
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, T entity) {
        a(new f_2(statement), entity);
    }

    /** handle(entity) */
    public int a(T entity) {
        return handle(entity);
    }

    /** handleMultiple(entities) */
    public int a(Iterable<? extends T> entities) {
        return handleMultiple(entities);
    }
}
