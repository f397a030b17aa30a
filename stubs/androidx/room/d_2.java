package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

import b.q.a.f_2;

/**
 * Stand-in for Room's EntityInsertionAdapter under its shrunk name: it is the real one, with
 * createQuery as c() and bind as a(statement, entity).
 */
public abstract class d_2<T> extends EntityInsertionAdapter<T> {
    public d_2(RoomDatabase database) {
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

    /** insert(entity) */
    public void a(T entity) {
        insert(entity);
    }

    /** insert(entities) */
    public void a(Iterable<? extends T> entities) {
        insert(entities);
    }
}
