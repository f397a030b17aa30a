package b.q.a;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Stand-in for androidx.sqlite's SupportSQLiteOpenHelper under its shrunk name, with its
 * Configuration (b_2), the Configuration's Builder (b_2.a_2) and its Factory (c_3): each wraps the
 * real one.
 */
public class c_2 {
    public final SupportSQLiteOpenHelper helper;

    c_2(SupportSQLiteOpenHelper helper) {
        this.helper = helper;
    }

    /** Configuration */
    public static class b_2 {
        final SupportSQLiteOpenHelper.Configuration configuration;

        b_2(SupportSQLiteOpenHelper.Configuration configuration) {
            this.configuration = configuration;
        }

        /** builder(context) */
        public static a_2 a(Context context) {
            return new a_2(SupportSQLiteOpenHelper.Configuration.builder(context));
        }

        /** Configuration.Builder */
        public static class a_2 {
            private final SupportSQLiteOpenHelper.Configuration.Builder builder;

            a_2(SupportSQLiteOpenHelper.Configuration.Builder builder) {
                this.builder = builder;
            }

            /** name */
            public a_2 a(String name) {
                builder.name(name);
                return this;
            }

            /** callback */
            public a_2 a(SupportSQLiteOpenHelper.Callback callback) {
                builder.callback(callback);
                return this;
            }

            /** build */
            public b_2 a() {
                return new b_2(builder.build());
            }
        }
    }

    /** Factory */
    public static class c_3 {
        private final SupportSQLiteOpenHelper.Factory factory;

        public c_3(SupportSQLiteOpenHelper.Factory factory) {
            this.factory = factory;
        }

        /** create(configuration) */
        public c_2 a(b_2 configuration) {
            return new c_2(factory.create(configuration.configuration));
        }
    }
}
