package b.q.a;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Stand-in for androidx.sqlite's SupportSQLiteStatement under its shrunk name: wraps the real one.
 */
public class f_2 {
    private final SupportSQLiteStatement statement;

    public f_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    /** bindNull */
    public void a(int index) {
        statement.bindNull(index);
    }

    /** bindString */
    public void a(int index, String value) {
        statement.bindString(index, value);
    }

    /** bindLong */
    public void a(int index, long value) {
        statement.bindLong(index, value);
    }

    /** bindDouble */
    public void a(int index, double value) {
        statement.bindDouble(index, value);
    }
}
