package androidx.room;

import androidx.sqlite.db.SupportSQLiteDatabase;

import b.q.a.b_2;

/**
 * Stand-in for Room's RoomOpenHelper under its shrunk name: it is the real one.
 */
public class w extends RoomOpenHelper {
    public w(androidx.room.a_2 configuration, a_2 delegate, String identityHash, String legacyHash) {
        super(configuration.configuration, delegate, identityHash, legacyHash);
    }

    /**
     * RoomOpenHelper.Delegate: a createAllTables, b dropAllTables, c onCreate, d onOpen,
     * e onPreMigrate, f onPostMigrate, g validateMigration.
     */
    public abstract static class a_2 extends RoomOpenHelper.Delegate {
        public a_2(int version) {
            super(version);
        }

        protected abstract void a(b_2 db);

        protected abstract void b(b_2 db);

        protected abstract void c(b_2 db);

        protected abstract void d(b_2 db);

        protected abstract void e(b_2 db);

        protected abstract void f(b_2 db);

        protected abstract void g(b_2 db);

        @Override
        protected void createAllTables(SupportSQLiteDatabase db) {
            a(new b_2(db));
        }

        @Override
        protected void dropAllTables(SupportSQLiteDatabase db) {
            b(new b_2(db));
        }

        @Override
        protected void onCreate(SupportSQLiteDatabase db) {
            c(new b_2(db));
        }

        @Override
        protected void onOpen(SupportSQLiteDatabase db) {
            d(new b_2(db));
        }

        @Override
        protected void onPreMigrate(SupportSQLiteDatabase db) {
            e(new b_2(db));
        }

        @Override
        protected void onPostMigrate(SupportSQLiteDatabase db) {
            f(new b_2(db));
        }

        @Override
        protected void validateMigration(SupportSQLiteDatabase db) {
            g(new b_2(db));
        }
    }
}
