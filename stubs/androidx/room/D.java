package androidx.room;

/**
 * Stand-in for Room's SharedSQLiteStatement under its shrunk name: it is the real one, with
 * createQuery as c().
 */
public abstract class D extends SharedSQLiteStatement {
    public D(RoomDatabase database) {
        super(database);
    }

    public abstract String c();

    @Override
    protected String createQuery() {
        return c();
    }
}
