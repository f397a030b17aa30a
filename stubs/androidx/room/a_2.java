package androidx.room;

import android.content.Context;

import b.q.a.c_2;

/**
 * Stand-in for Room's DatabaseConfiguration under its shrunk name: wraps the real one.
 */
public class a_2 {
    /** sqliteOpenHelperFactory */
    public final c_2.c_3 a;
    /** context */
    public final Context b;
    /** name */
    public final String c;
    final DatabaseConfiguration configuration;

    a_2(DatabaseConfiguration configuration) {
        this.configuration = configuration;
        this.a = new c_2.c_3(configuration.sqliteOpenHelperFactory);
        this.b = configuration.context;
        this.c = configuration.name;
    }
}
