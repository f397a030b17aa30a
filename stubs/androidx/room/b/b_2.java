package androidx.room.b;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Stand-in for Room's DBUtil under its shrunk name: hands on to the real one.
 */
public class b_2 {
    /** query(database, query, maybeCopy) */
    public static Cursor a(RoomDatabase database, SupportSQLiteQuery query, boolean maybeCopy) {
        return DBUtil.query(database, query, maybeCopy);
    }

    /** dropFtsSyncTriggers */
    public static void a(b.q.a.b_2 db) {
        DBUtil.dropFtsSyncTriggers(db.database);
    }
}
