package androidx.room.a;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import b.q.a.b_2;

/**
 * Stand-in for Room's Migration under its shrunk name: it is the real one, with migrate as a(db).
 */
public abstract class a_2 extends Migration {
    public a_2(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    public abstract void a(b_2 database);

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        a(new b_2(database));
    }
}
