package androidx.room;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Room's RoomDatabase under its shrunk name: it is the real RoomDatabase, with the
 * shrunk members the generated code calls handed on to the real ones.
 */
public abstract class u extends RoomDatabase {
    /** mDatabase: the open delegate sets it, then calls a(db), which hands it on to mDatabase. */
    public volatile b.q.a.b_2 a;

    /** mCallbacks, as the callbacks the builder was given. */
    public List<b_2> h;

    @Override
    @SuppressWarnings("unchecked")
    public void init(DatabaseConfiguration configuration) {
        super.init(configuration);
        h = (List) mCallbacks;
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        return a(new a_2(configuration)).helper;
    }

    /** createOpenHelper */
    protected abstract b.q.a.c_2 a(a_2 configuration);

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return d();
    }

    /** createInvalidationTracker */
    protected abstract i d();

    /** The generated code sets the open handle, then calls this (internalInitInvalidationTracker). */
    public void a(b.q.a.b_2 db) {
        mDatabase = a.database;
        internalInitInvalidationTracker(db.database);
    }

    /** beginTransaction */
    public void c() {
        beginTransaction();
    }

    /** setTransactionSuccessful */
    public void m() {
        setTransactionSuccessful();
    }

    /** endTransaction */
    public void e() {
        endTransaction();
    }

    /** Deletes every row of every table but Room's own. */
    @Override
    public void clearAllTables() {
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        List<String> tables = new ArrayList<>();
        try (Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'table'"
                + " AND name NOT LIKE 'sqlite_%' AND name NOT IN ('android_metadata', 'room_master_table')")) {
            while (cursor.moveToNext()) {
                tables.add(cursor.getString(0));
            }
        }
        beginTransaction();
        try {
            for (String table : tables) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    /** RoomDatabase.Callback: a is onCreate, b is onOpen. */
    public abstract static class b_2 extends RoomDatabase.Callback {
        public void a(b.q.a.b_2 db) {
        }

        public void b(b.q.a.b_2 db) {
        }
    }
}
