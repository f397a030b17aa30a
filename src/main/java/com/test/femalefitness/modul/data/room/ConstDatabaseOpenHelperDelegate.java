package com.test.femalefitness.modul.data.room;

import androidx.room.b.d_2;
import androidx.room.w;

import b.q.a.b_2;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Creates, drops and checks the section, workout and challenge tables for AppDatabaseConst_Impl.
 */
class ConstDatabaseOpenHelperDelegate extends w.a_2 {
    final AppDatabaseConst_Impl database;

    ConstDatabaseOpenHelperDelegate(AppDatabaseConst_Impl obj, int version) {
        super(version);
        this.database = obj;
    }

    /**
     * Every CREATE uses IF NOT EXISTS, so running this on an existing file leaves present tables
     * and rows as they are. The column lists here must match the checks in g.
     */
    @Override
    public void a(b_2 db) {
        db.a("CREATE TABLE IF NOT EXISTS `section` (`id` TEXT NOT NULL, `title` TEXT, `description` TEXT, `thumb` TEXT, `level` INTEGER NOT NULL, `type` INTEGER NOT NULL, `status` INTEGER NOT NULL, `workoutsId` TEXT, `title_language` TEXT, `description_language` TEXT, PRIMARY KEY(`id`))");
        db.a("CREATE TABLE IF NOT EXISTS `workout` (`id` TEXT NOT NULL, `title` TEXT, `description` TEXT, `timeDefault` INTEGER NOT NULL, `countDefault` INTEGER NOT NULL, `video` TEXT, `anim` TEXT, `type` INTEGER NOT NULL, `isTwoSides` INTEGER NOT NULL, `calories` REAL NOT NULL, `group` INTEGER NOT NULL, `title_language` TEXT, `description_language` TEXT, PRIMARY KEY(`id`))");
        db.a("CREATE TABLE IF NOT EXISTS `challenge` (`id` TEXT NOT NULL, `week` INTEGER NOT NULL, `day` INTEGER NOT NULL, `sectionId` TEXT, `status` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.a("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 must hold the same hash as the first one passed in AppDatabaseConst_Impl.a.
        // INSERT OR REPLACE keeps it to one row.
        db.a("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"1ca8fae9187437b122e5df800cf895a7\")");
    }

    /**
     * Drops only the three data tables. room_master_table stays.
     */
    @Override
    public void b(b_2 db) {
        db.a("DROP TABLE IF EXISTS `section`");
        db.a("DROP TABLE IF EXISTS `workout`");
        db.a("DROP TABLE IF EXISTS `challenge`");
    }

    @Override
    protected void c(b_2 db) {
        // Does nothing when h is null. Otherwise the entries run in list order.
        if (database.h != null) {
            for (int i = 0; i < database.h.size(); i++) {
                database.h.get(i).a(db);
            }
        }
    }

    @Override
    public void d(b_2 db) {
        // The field a is assigned before database.a(db) and before any h entry runs.
        database.a = db;
        database.a(db);
        if (database.h != null) {
            for (int i = 0; i < database.h.size(); i++) {
                database.h.get(i).b(db);
            }
        }
    }

    @Override
    public void e(b_2 db) {
    }

    @Override
    public void f(b_2 db) {
        androidx.room.b.b_2.a(db);
    }

    /**
     * Builds the expected shape of each table and compares it with what the file holds. The first
     * mismatch throws IllegalStateException with both shapes, so the tables after it go unchecked.
     * The third argument true means NOT NULL. The fourth is the primary key position: 1 for id, 0
     * for the rest.
     */
    @Override
    protected void g(b_2 db) {
        // The capacity equals the column count: 10 here, then 13 for workout and 5 for challenge.
        final HashMap<String, d_2.a_2> _columnsSection = new HashMap<String, d_2.a_2>(10);
        _columnsSection.put("id", new d_2.a_2("id", "TEXT", true, 1));
        _columnsSection.put("title", new d_2.a_2("title", "TEXT", false, 0));
        _columnsSection.put("description", new d_2.a_2("description", "TEXT", false, 0));
        _columnsSection.put("thumb", new d_2.a_2("thumb", "TEXT", false, 0));
        _columnsSection.put("level", new d_2.a_2("level", "INTEGER", true, 0));
        _columnsSection.put("type", new d_2.a_2("type", "INTEGER", true, 0));
        _columnsSection.put("status", new d_2.a_2("status", "INTEGER", true, 0));
        _columnsSection.put("workoutsId", new d_2.a_2("workoutsId", "TEXT", false, 0));
        _columnsSection.put("title_language", new d_2.a_2("title_language", "TEXT", false, 0));
        _columnsSection.put("description_language", new d_2.a_2("description_language", "TEXT", false, 0));
        // No foreign keys or indices are expected. Adding either to a CREATE needs the same change
        // here.
        final HashSet<d_2.b_2> _foreignKeysSection = new HashSet<d_2.b_2>(0);
        final HashSet<d_2.d_3> _indicesSection = new HashSet<d_2.d_3>(0);
        final d_2 _infoSection = new d_2("section", _columnsSection, _foreignKeysSection, _indicesSection);
        // A table missing from the file also fails this comparison.
        final d_2 _existingSection = d_2.a(db, "section");
        if (!_infoSection.equals(_existingSection)) {
            throw new IllegalStateException("Migration didn't properly handle section(com.test.femalefitness.modul.data.model.Section).\n"
                    + " Expected:\n" + _infoSection + "\n"
                    + " Found:\n" + _existingSection);
        }
        final HashMap<String, d_2.a_2> _columnsWorkout = new HashMap<String, d_2.a_2>(13);
        _columnsWorkout.put("id", new d_2.a_2("id", "TEXT", true, 1));
        _columnsWorkout.put("title", new d_2.a_2("title", "TEXT", false, 0));
        _columnsWorkout.put("description", new d_2.a_2("description", "TEXT", false, 0));
        _columnsWorkout.put("timeDefault", new d_2.a_2("timeDefault", "INTEGER", true, 0));
        _columnsWorkout.put("countDefault", new d_2.a_2("countDefault", "INTEGER", true, 0));
        _columnsWorkout.put("video", new d_2.a_2("video", "TEXT", false, 0));
        _columnsWorkout.put("anim", new d_2.a_2("anim", "TEXT", false, 0));
        _columnsWorkout.put("type", new d_2.a_2("type", "INTEGER", true, 0));
        _columnsWorkout.put("isTwoSides", new d_2.a_2("isTwoSides", "INTEGER", true, 0));
        _columnsWorkout.put("calories", new d_2.a_2("calories", "REAL", true, 0));
        _columnsWorkout.put("group", new d_2.a_2("group", "INTEGER", true, 0));
        _columnsWorkout.put("title_language", new d_2.a_2("title_language", "TEXT", false, 0));
        _columnsWorkout.put("description_language", new d_2.a_2("description_language", "TEXT", false, 0));
        final HashSet<d_2.b_2> _foreignKeysWorkout = new HashSet<d_2.b_2>(0);
        final HashSet<d_2.d_3> _indicesWorkout = new HashSet<d_2.d_3>(0);
        final d_2 _infoWorkout = new d_2("workout", _columnsWorkout, _foreignKeysWorkout, _indicesWorkout);
        final d_2 _existingWorkout = d_2.a(db, "workout");
        if (!_infoWorkout.equals(_existingWorkout)) {
            throw new IllegalStateException("Migration didn't properly handle workout(com.test.femalefitness.modul.data.model.Workout).\n"
                    + " Expected:\n" + _infoWorkout + "\n"
                    + " Found:\n" + _existingWorkout);
        }
        final HashMap<String, d_2.a_2> _columnsChallenge = new HashMap<String, d_2.a_2>(5);
        _columnsChallenge.put("id", new d_2.a_2("id", "TEXT", true, 1));
        _columnsChallenge.put("week", new d_2.a_2("week", "INTEGER", true, 0));
        _columnsChallenge.put("day", new d_2.a_2("day", "INTEGER", true, 0));
        _columnsChallenge.put("sectionId", new d_2.a_2("sectionId", "TEXT", false, 0));
        _columnsChallenge.put("status", new d_2.a_2("status", "INTEGER", true, 0));
        final HashSet<d_2.b_2> _foreignKeysChallenge = new HashSet<d_2.b_2>(0);
        final HashSet<d_2.d_3> _indicesChallenge = new HashSet<d_2.d_3>(0);
        final d_2 _infoChallenge = new d_2("challenge", _columnsChallenge, _foreignKeysChallenge, _indicesChallenge);
        final d_2 _existingChallenge = d_2.a(db, "challenge");
        if (!_infoChallenge.equals(_existingChallenge)) {
            throw new IllegalStateException("Migration didn't properly handle challenge(com.test.femalefitness.modul.data.model.ChallengeDay).\n"
                    + " Expected:\n" + _infoChallenge + "\n"
                    + " Found:\n" + _existingChallenge);
        }
    }
}
