/*
 * RoomOpenHelper delegate for the section, workout and challenge database. Its schema lives in
 * three places that must agree: the CREATE statements in createAllTables, the DROP statements in
 * dropAllTables and the expected TableInfo in validateMigration. On a new file RoomOpenHelper runs
 * createAllTables and then onCreate. On upgrade, migrations run between onPreMigrate and
 * onPostMigrate, and validateMigration checks the result. onOpen runs on every open. onCreate and
 * onOpen reach back into AppDatabaseConst_Impl for its callback list, mDatabase and invalidation
 * tracker.
 */
package com.test.femalefitness.modul.data.room;

import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;

class ConstDatabaseOpenHelperDelegate extends RoomOpenHelper.Delegate {
    /**
     * The database whose state onCreate and onOpen update; it is set once, in the constructor.
     */
    final AppDatabaseConst_Impl database;

    ConstDatabaseOpenHelperDelegate(AppDatabaseConst_Impl database, int version) {
        // version is the schema version this delegate stands for; AppDatabaseConst_Impl passes 2.
        super(version);
        this.database = database;
    }

    /**
     * Every CREATE uses IF NOT EXISTS, so running this on an existing file leaves present tables
     * and rows as they are. The column lists here must match the checks in validateMigration.
     */
    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // The NOT NULL columns here are exactly the ones validateMigration marks notNull true.
        // Every TEXT column but id is nullable, and id alone forms the primary key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `section` (`id` TEXT NOT NULL, `title` TEXT, `description` TEXT, `thumb` TEXT, `level` INTEGER NOT NULL, `type` INTEGER NOT NULL, `status` INTEGER NOT NULL, `workoutsId` TEXT, `title_language` TEXT, `description_language` TEXT, PRIMARY KEY(`id`))");
        // `group` is an SQL keyword, so the backtick quoting is needed for it to parse. calories
        // is the only REAL column in this database.
        db.execSQL("CREATE TABLE IF NOT EXISTS `workout` (`id` TEXT NOT NULL, `title` TEXT, `description` TEXT, `timeDefault` INTEGER NOT NULL, `countDefault` INTEGER NOT NULL, `video` TEXT, `anim` TEXT, `type` INTEGER NOT NULL, `isTwoSides` INTEGER NOT NULL, `calories` REAL NOT NULL, `group` INTEGER NOT NULL, `title_language` TEXT, `description_language` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `challenge` (`id` TEXT NOT NULL, `week` INTEGER NOT NULL, `day` INTEGER NOT NULL, `sectionId` TEXT, `status` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Creating room_master_table here gives a new file its identity row in the same pass as
        // the data tables.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 must hold the same hash as the first one passed in
        // AppDatabaseConst_Impl.createOpenHelper. INSERT OR REPLACE keeps it to one row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"1ca8fae9187437b122e5df800cf895a7\")");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // Drops only the three data tables and leaves room_master_table. createAllTables can
        // rebuild them afterwards, since each CREATE uses IF NOT EXISTS.
        db.execSQL("DROP TABLE IF EXISTS `section`");
        db.execSQL("DROP TABLE IF EXISTS `workout`");
        db.execSQL("DROP TABLE IF EXISTS `challenge`");
    }

    @Override
    protected void onCreate(SupportSQLiteDatabase db) {
        // Does nothing when callbacks() is null. Otherwise the entries run in list order.
        if (database.callbacks() != null) {
            for (int i = 0; i < database.callbacks().size(); i++) {
                database.callbacks().get(i).onCreate(db);
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // mDatabase is set before database.initInvalidationTracker(db) and before any callback
        // runs.
        database.setDatabase(db);
        database.initInvalidationTracker(db);
        if (database.callbacks() != null) {
            for (int i = 0; i < database.callbacks().size(); i++) {
                database.callbacks().get(i).onOpen(db);
            }
        }
    }

    /**
     * Left empty: no step is needed before migrations run.
     */
    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
        // Removes any FTS content-sync triggers Room may have left, once the migrations are done.
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    protected void validateMigration(SupportSQLiteDatabase db) {
        // Each table's expected shape is built as a TableInfo and compared with what
        // TableInfo.read finds in the file. TableInfo.Column takes name, type, notNull and
        // primary-key position. For example, id becomes ("id", "TEXT", true, 1), matching `id`
        // TEXT NOT NULL plus PRIMARY KEY(`id`). title is ("title", "TEXT", false, 0): nullable and
        // outside the key. Each map's initial capacity equals its column count, here 10.
        final HashMap<String, TableInfo.Column> _columnsSection = new HashMap<String, TableInfo.Column>(10);
        _columnsSection.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsSection.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsSection.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsSection.put("thumb", new TableInfo.Column("thumb", "TEXT", false, 0));
        _columnsSection.put("level", new TableInfo.Column("level", "INTEGER", true, 0));
        _columnsSection.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        _columnsSection.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
        _columnsSection.put("workoutsId", new TableInfo.Column("workoutsId", "TEXT", false, 0));
        _columnsSection.put("title_language", new TableInfo.Column("title_language", "TEXT", false, 0));
        _columnsSection.put("description_language", new TableInfo.Column("description_language", "TEXT", false, 0));
        // Empty foreign-key and index sets describe a table with no foreign keys or indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysSection = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSection = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSection = new TableInfo("section", _columnsSection, _foreignKeysSection, _indicesSection);
        final TableInfo _existingSection = TableInfo.read(db, "section");
        // A missing or extra column, or a change in a column's type, nullability or key position,
        // makes equals false, and the exception prints both shapes. Tables are checked in the
        // order section, workout, challenge, and the first mismatch stops the upgrade before later
        // tables are checked.
        if (!_infoSection.equals(_existingSection)) {
            throw new IllegalStateException("Migration didn't properly handle section(com.test.femalefitness.modul.data.model.Section).\n"
                    + " Expected:\n" + _infoSection + "\n"
                    + " Found:\n" + _existingSection);
        }
        // Same check for workout with 13 columns. Here the `group` INTEGER and calories REAL
        // entries must match createAllTables exactly.
        final HashMap<String, TableInfo.Column> _columnsWorkout = new HashMap<String, TableInfo.Column>(13);
        _columnsWorkout.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsWorkout.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsWorkout.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsWorkout.put("timeDefault", new TableInfo.Column("timeDefault", "INTEGER", true, 0));
        _columnsWorkout.put("countDefault", new TableInfo.Column("countDefault", "INTEGER", true, 0));
        _columnsWorkout.put("video", new TableInfo.Column("video", "TEXT", false, 0));
        _columnsWorkout.put("anim", new TableInfo.Column("anim", "TEXT", false, 0));
        _columnsWorkout.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        _columnsWorkout.put("isTwoSides", new TableInfo.Column("isTwoSides", "INTEGER", true, 0));
        _columnsWorkout.put("calories", new TableInfo.Column("calories", "REAL", true, 0));
        _columnsWorkout.put("group", new TableInfo.Column("group", "INTEGER", true, 0));
        _columnsWorkout.put("title_language", new TableInfo.Column("title_language", "TEXT", false, 0));
        _columnsWorkout.put("description_language", new TableInfo.Column("description_language", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorkout = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWorkout = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWorkout = new TableInfo("workout", _columnsWorkout, _foreignKeysWorkout, _indicesWorkout);
        final TableInfo _existingWorkout = TableInfo.read(db, "workout");
        if (!_infoWorkout.equals(_existingWorkout)) {
            throw new IllegalStateException("Migration didn't properly handle workout(com.test.femalefitness.modul.data.model.Workout).\n"
                    + " Expected:\n" + _infoWorkout + "\n"
                    + " Found:\n" + _existingWorkout);
        }
        // challenge comes last with 5 columns: week, day and status are NOT NULL INTEGER, and
        // sectionId is nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsChallenge = new HashMap<String, TableInfo.Column>(5);
        _columnsChallenge.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsChallenge.put("week", new TableInfo.Column("week", "INTEGER", true, 0));
        _columnsChallenge.put("day", new TableInfo.Column("day", "INTEGER", true, 0));
        _columnsChallenge.put("sectionId", new TableInfo.Column("sectionId", "TEXT", false, 0));
        _columnsChallenge.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChallenge = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChallenge = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChallenge = new TableInfo("challenge", _columnsChallenge, _foreignKeysChallenge, _indicesChallenge);
        final TableInfo _existingChallenge = TableInfo.read(db, "challenge");
        if (!_infoChallenge.equals(_existingChallenge)) {
            throw new IllegalStateException("Migration didn't properly handle challenge(com.test.femalefitness.modul.data.model.ChallengeDay).\n"
                    + " Expected:\n" + _infoChallenge + "\n"
                    + " Found:\n" + _existingChallenge);
        }
    }
}
