/*
 * Supplies the schema steps that Room's open helper runs for the app database. It creates or drops
 * the six data tables and passes the open handle to the owning database's callbacks on create and
 * on open. After a migration, it checks that each table's live layout matches the layout it
 * expects. onOpen gives the handle to the owning database before any callback sees it.
 * validateMigration throws IllegalStateException at the first table whose column types,
 * nullability or key positions differ, which stops the open.
 */
package com.test.femalefitness.modul.data.room;

import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;

/**
 * This delegate describes six tables in three places that must agree: the CREATE statements in
 * createAllTables, the DROP list in dropAllTables, and the expected layouts in validateMigration.
 */
class AppDatabaseOpenDelegate extends RoomOpenHelper.Delegate {
  /**
   * The generated database this delegate serves; callbacks(), setDatabase and
   * initInvalidationTracker are all reached through it.
   */
  final AppDatabase_Impl database;

  /**
   * The version goes to the Room base class, which records it as the schema version these tables
   * describe.
   */
  AppDatabaseOpenDelegate(final AppDatabase_Impl database, final int version) {
    super(version);
    this.database = database;
  }

  /**
   * Creates the six tables and writes one row into room_master_table. IF NOT EXISTS lets this run
   * against tables that already exist without failing or losing rows. Any column change here needs
   * the same change in validateMigration, or the check there throws.
   */
  @Override
  public void createAllTables(final SupportSQLiteDatabase _db) {
  // validateMigration checks the nullability declared here. `updated` has no NOT NULL, so its
  // Column there passes false, while `id` is NOT NULL and first in PRIMARY KEY, so it passes true
  // and key position 1.
  _db.execSQL("CREATE TABLE IF NOT EXISTS `section_user` (`id` TEXT NOT NULL, `isFavorite` INTEGER NOT NULL, `status` INTEGER NOT NULL, `updated` INTEGER, `workoutsId` TEXT, PRIMARY KEY(`id`))");
  // In workout_user the key is `workoutUserId`, not `id`. Here `id` is an ordinary nullable TEXT
  // column, so its Column entry below has notNull false and position 0.
  _db.execSQL("CREATE TABLE IF NOT EXISTS `workout_user` (`workoutUserId` TEXT NOT NULL, `id` TEXT, `time` INTEGER NOT NULL, `count` INTEGER NOT NULL, `status` INTEGER NOT NULL, `calories` REAL NOT NULL, `isReplaced` INTEGER NOT NULL, PRIMARY KEY(`workoutUserId`))");
  _db.execSQL("CREATE TABLE IF NOT EXISTS `day_history` (`id` INTEGER NOT NULL, `date` INTEGER, `weight` REAL NOT NULL, `height` REAL NOT NULL, `calories` REAL NOT NULL, `exercises` INTEGER NOT NULL, PRIMARY KEY(`id`))");
  _db.execSQL("CREATE TABLE IF NOT EXISTS `reminder` (`id` INTEGER NOT NULL, `title` TEXT, `hours` INTEGER NOT NULL, `mins` INTEGER NOT NULL, `repeats` TEXT, `isEnable` INTEGER NOT NULL, `isAdmin` INTEGER NOT NULL, `isDisplay` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
  _db.execSQL("CREATE TABLE IF NOT EXISTS `challenge_user` (`id` TEXT NOT NULL, `challengeId` TEXT, `state` INTEGER NOT NULL, PRIMARY KEY(`id`))");
  _db.execSQL("CREATE TABLE IF NOT EXISTS `section_history` (`id` INTEGER NOT NULL, `calendar` INTEGER, `title` TEXT, `totalTime` INTEGER NOT NULL, `calories` REAL NOT NULL, `sectionId` TEXT, `thumb` TEXT, PRIMARY KEY(`id`))");
  // room_master_table is left out of dropAllTables, so after a drop this IF NOT EXISTS finds it
  // already present.
  _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
  // INSERT OR REPLACE overwrites any row with the same id instead of failing on the primary key,
  // so repeated runs still leave one row.
  _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"67a3fdcecf5f23d7ece652c113f4af69\")");
  }

  /**
   * IF EXISTS lets each drop succeed when that table is absent, so a partly created schema can
   * still be cleared; room_master_table is not dropped.
   */
  @Override
  public void dropAllTables(final SupportSQLiteDatabase _db) {
  _db.execSQL("DROP TABLE IF EXISTS `section_user`");
  _db.execSQL("DROP TABLE IF EXISTS `workout_user`");
  _db.execSQL("DROP TABLE IF EXISTS `day_history`");
  _db.execSQL("DROP TABLE IF EXISTS `reminder`");
  _db.execSQL("DROP TABLE IF EXISTS `challenge_user`");
  _db.execSQL("DROP TABLE IF EXISTS `section_history`");
  }

  /**
   * When callbacks() is null nothing is called; otherwise each entry gets this handle, in list
   * order.
   */
  @Override
  protected void onCreate(final SupportSQLiteDatabase _db) {
  if (database.callbacks() != null) {
    final int _size = database.callbacks().size();
    for (int _i = 0; _i < _size; _i++) {
      database.callbacks().get(_i).onCreate(_db);
    }
  }
  }

  /**
   * mDatabase is set before database.initInvalidationTracker(_db) and the loop over callbacks(), so
   * code run by those calls that reads it sees this handle.
   */
  @Override
  public void onOpen(final SupportSQLiteDatabase _db) {
    database.setDatabase(_db);
    database.initInvalidationTracker(_db);
    if (database.callbacks() != null) {
      final int _size = database.callbacks().size();
      for (int _i = 0; _i < _size; _i++) {
        database.callbacks().get(_i).onOpen(_db);
      }
    }
  }

  @Override
  public void onPreMigrate(final SupportSQLiteDatabase _db) {
  }

  @Override
  public void onPostMigrate(final SupportSQLiteDatabase _db) {
    // Runs after the migrations; DBUtil removes any full-text-search sync triggers, and none are
    // added back here.
    DBUtil.dropFtsSyncTriggers(_db);
  }

  @Override
  protected void validateMigration(final SupportSQLiteDatabase _db) {
    // Each Column takes the name, declared type, notNull and primary-key position; position 1
    // marks the sole key column and 0 a non-key one. These must mirror the CREATE statement, e.g.
    // `isFavorite` INTEGER NOT NULL becomes ("isFavorite", "INTEGER", true, 0).
    final HashMap<String, TableInfo.Column> _columnsSectionUser = new HashMap<String, TableInfo.Column>(5);
    _columnsSectionUser.put("id", new TableInfo.Column("id", "TEXT", true, 1));
    _columnsSectionUser.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0));
    _columnsSectionUser.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
    _columnsSectionUser.put("updated", new TableInfo.Column("updated", "INTEGER", false, 0));
    _columnsSectionUser.put("workoutsId", new TableInfo.Column("workoutsId", "TEXT", false, 0));
    // The expected foreign keys and indices are both empty, matching CREATE statements that
    // declare neither.
    final HashSet<TableInfo.ForeignKey> _foreignKeysSectionUser = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesSectionUser = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoSectionUser = new TableInfo("section_user", _columnsSectionUser, _foreignKeysSectionUser, _indicesSectionUser);
    // TableInfo.read describes the table as it now exists in _db, for comparison with the expected
    // layout built above.
    final TableInfo _existingSectionUser = TableInfo.read(_db, "section_user");
    // A mismatch throws at once with both descriptions in the message, so the tables after this
    // one in the method are never checked.
    if (!_infoSectionUser.equals(_existingSectionUser)) {
      throw new IllegalStateException("Migration didn't properly handle section_user(com.test.femalefitness.modul.data.model.SectionUser).\n"
              + " Expected:\n" + _infoSectionUser + "\n"
              + " Found:\n" + _existingSectionUser);
    }
    // Same check for workout_user: seven columns, keyed by `workoutUserId` at position 1;
    // `calories` is REAL NOT NULL, so it is ("calories", "REAL", true, 0).
    final HashMap<String, TableInfo.Column> _columnsWorkoutUser = new HashMap<String, TableInfo.Column>(7);
    _columnsWorkoutUser.put("workoutUserId", new TableInfo.Column("workoutUserId", "TEXT", true, 1));
    _columnsWorkoutUser.put("id", new TableInfo.Column("id", "TEXT", false, 0));
    _columnsWorkoutUser.put("time", new TableInfo.Column("time", "INTEGER", true, 0));
    _columnsWorkoutUser.put("count", new TableInfo.Column("count", "INTEGER", true, 0));
    _columnsWorkoutUser.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
    _columnsWorkoutUser.put("calories", new TableInfo.Column("calories", "REAL", true, 0));
    _columnsWorkoutUser.put("isReplaced", new TableInfo.Column("isReplaced", "INTEGER", true, 0));
    final HashSet<TableInfo.ForeignKey> _foreignKeysWorkoutUser = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesWorkoutUser = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoWorkoutUser = new TableInfo("workout_user", _columnsWorkoutUser, _foreignKeysWorkoutUser, _indicesWorkoutUser);
    final TableInfo _existingWorkoutUser = TableInfo.read(_db, "workout_user");
    if (!_infoWorkoutUser.equals(_existingWorkoutUser)) {
      throw new IllegalStateException("Migration didn't properly handle workout_user(com.test.femalefitness.modul.data.model.WorkoutUser).\n"
              + " Expected:\n" + _infoWorkoutUser + "\n"
              + " Found:\n" + _existingWorkoutUser);
    }
    // day_history has an INTEGER key `id`; `date` is its one nullable column, so it is the only
    // entry here that passes false.
    final HashMap<String, TableInfo.Column> _columnsDayHistory = new HashMap<String, TableInfo.Column>(6);
    _columnsDayHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
    _columnsDayHistory.put("date", new TableInfo.Column("date", "INTEGER", false, 0));
    _columnsDayHistory.put("weight", new TableInfo.Column("weight", "REAL", true, 0));
    _columnsDayHistory.put("height", new TableInfo.Column("height", "REAL", true, 0));
    _columnsDayHistory.put("calories", new TableInfo.Column("calories", "REAL", true, 0));
    _columnsDayHistory.put("exercises", new TableInfo.Column("exercises", "INTEGER", true, 0));
    final HashSet<TableInfo.ForeignKey> _foreignKeysDayHistory = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesDayHistory = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoDayHistory = new TableInfo("day_history", _columnsDayHistory, _foreignKeysDayHistory, _indicesDayHistory);
    final TableInfo _existingDayHistory = TableInfo.read(_db, "day_history");
    if (!_infoDayHistory.equals(_existingDayHistory)) {
      throw new IllegalStateException("Migration didn't properly handle day_history(com.test.femalefitness.modul.data.model.DayHistoryModel).\n"
              + " Expected:\n" + _infoDayHistory + "\n"
              + " Found:\n" + _existingDayHistory);
    }
    // reminder has nine columns; only `title` and `repeats` are nullable, both TEXT, and all the
    // others are INTEGER NOT NULL, with `id` at key position 1.
    final HashMap<String, TableInfo.Column> _columnsReminder = new HashMap<String, TableInfo.Column>(9);
    _columnsReminder.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
    _columnsReminder.put("title", new TableInfo.Column("title", "TEXT", false, 0));
    _columnsReminder.put("hours", new TableInfo.Column("hours", "INTEGER", true, 0));
    _columnsReminder.put("mins", new TableInfo.Column("mins", "INTEGER", true, 0));
    _columnsReminder.put("repeats", new TableInfo.Column("repeats", "TEXT", false, 0));
    _columnsReminder.put("isEnable", new TableInfo.Column("isEnable", "INTEGER", true, 0));
    _columnsReminder.put("isAdmin", new TableInfo.Column("isAdmin", "INTEGER", true, 0));
    _columnsReminder.put("isDisplay", new TableInfo.Column("isDisplay", "INTEGER", true, 0));
    _columnsReminder.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0));
    final HashSet<TableInfo.ForeignKey> _foreignKeysReminder = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesReminder = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoReminder = new TableInfo("reminder", _columnsReminder, _foreignKeysReminder, _indicesReminder);
    final TableInfo _existingReminder = TableInfo.read(_db, "reminder");
    if (!_infoReminder.equals(_existingReminder)) {
      throw new IllegalStateException("Migration didn't properly handle reminder(com.test.femalefitness.modul.data.model.Reminder).\n"
              + " Expected:\n" + _infoReminder + "\n"
              + " Found:\n" + _existingReminder);
    }
    // challenge_user is the smallest layout, three columns with a TEXT key; `challengeId` is its
    // only nullable column.
    final HashMap<String, TableInfo.Column> _columnsChallengeUser = new HashMap<String, TableInfo.Column>(3);
    _columnsChallengeUser.put("id", new TableInfo.Column("id", "TEXT", true, 1));
    _columnsChallengeUser.put("challengeId", new TableInfo.Column("challengeId", "TEXT", false, 0));
    _columnsChallengeUser.put("state", new TableInfo.Column("state", "INTEGER", true, 0));
    final HashSet<TableInfo.ForeignKey> _foreignKeysChallengeUser = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesChallengeUser = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoChallengeUser = new TableInfo("challenge_user", _columnsChallengeUser, _foreignKeysChallengeUser, _indicesChallengeUser);
    final TableInfo _existingChallengeUser = TableInfo.read(_db, "challenge_user");
    if (!_infoChallengeUser.equals(_existingChallengeUser)) {
      throw new IllegalStateException("Migration didn't properly handle challenge_user(com.test.femalefitness.modul.data.model.ChallengeDayUser).\n"
              + " Expected:\n" + _infoChallengeUser + "\n"
              + " Found:\n" + _existingChallengeUser);
    }
    // section_history is checked last, so it is reached only when the five tables before it match;
    // `calendar`, `title`, `sectionId` and `thumb` are nullable.
    final HashMap<String, TableInfo.Column> _columnsSectionHistory = new HashMap<String, TableInfo.Column>(7);
    _columnsSectionHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
    _columnsSectionHistory.put("calendar", new TableInfo.Column("calendar", "INTEGER", false, 0));
    _columnsSectionHistory.put("title", new TableInfo.Column("title", "TEXT", false, 0));
    _columnsSectionHistory.put("totalTime", new TableInfo.Column("totalTime", "INTEGER", true, 0));
    _columnsSectionHistory.put("calories", new TableInfo.Column("calories", "REAL", true, 0));
    _columnsSectionHistory.put("sectionId", new TableInfo.Column("sectionId", "TEXT", false, 0));
    _columnsSectionHistory.put("thumb", new TableInfo.Column("thumb", "TEXT", false, 0));
    final HashSet<TableInfo.ForeignKey> _foreignKeysSectionHistory = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesSectionHistory = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoSectionHistory = new TableInfo("section_history", _columnsSectionHistory, _foreignKeysSectionHistory, _indicesSectionHistory);
    final TableInfo _existingSectionHistory = TableInfo.read(_db, "section_history");
    if (!_infoSectionHistory.equals(_existingSectionHistory)) {
      throw new IllegalStateException("Migration didn't properly handle section_history(com.test.femalefitness.modul.data.model.SectionHistory).\n"
              + " Expected:\n" + _infoSectionHistory + "\n"
              + " Found:\n" + _existingSectionHistory);
    }
  }
}
