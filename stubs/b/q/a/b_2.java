package b.q.a;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Stand-in for androidx.sqlite's SupportSQLiteDatabase under its shrunk name: wraps the real one.
 */
public class b_2 {
    public final SupportSQLiteDatabase database;

    public b_2(SupportSQLiteDatabase database) {
        this.database = database;
    }

    /** execSQL */
    public void a(String sql) {
        database.execSQL(sql);
    }
}
