package androidx.room;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Stand-in for Room's RoomSQLiteQuery under its shrunk name: wraps a real pooled query.
 */
public final class x implements SupportSQLiteQuery {
    private final RoomSQLiteQuery query;

    private x(RoomSQLiteQuery query) {
        this.query = query;
    }

    /** acquire(sql, argumentCount) */
    public static x a(String sql, int argumentCount) {
        return new x(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    /** bindNull */
    public void a(int index) {
        query.bindNull(index);
    }

    /** bindString */
    public void a(int index, String value) {
        query.bindString(index, value);
    }

    /** bindLong */
    public void a(int index, long value) {
        query.bindLong(index, value);
    }

    /** release */
    public void b() {
        query.release();
    }

    /** getSql */
    public String a() {
        return query.getSql();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
