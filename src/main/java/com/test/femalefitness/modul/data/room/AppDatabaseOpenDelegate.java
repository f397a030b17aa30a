package com.test.femalefitness.modul.data.room;

import androidx.room.b.d_2;
import androidx.room.w;

import b.q.a.b_2;

import java.util.HashMap;
import java.util.HashSet;

/**
 * This delegate describes six tables in three places that must agree: the CREATE statements in a,
 * the DROP list in b, and the expected layouts in g.
 */
class AppDatabaseOpenDelegate extends w.a_2 {
  final AppDatabase_Impl database;

  AppDatabaseOpenDelegate(final AppDatabase_Impl database, final int version) {
    super(version);
    this.database = database;
  }

  /**
   * Creates the six tables and writes one row into room_master_table. IF NOT EXISTS lets this run
   * against tables that already exist without failing or losing rows. Any column change here needs
   * the same change in g, or the check there throws.
   */
  @Override
  public void a(final b_2 _db) {
  _db.a("CREATE TABLE IF NOT EXISTS `section_user` (`id` TEXT NOT NULL, `isFavorite` INTEGER NOT NULL, `status` INTEGER NOT NULL, `updated` INTEGER, `workoutsId` TEXT, PRIMARY KEY(`id`))");
  _db.a("CREATE TABLE IF NOT EXISTS `workout_user` (`workoutUserId` TEXT NOT NULL, `id` TEXT, `time` INTEGER NOT NULL, `count` INTEGER NOT NULL, `status` INTEGER NOT NULL, `calories` REAL NOT NULL, `isReplaced` INTEGER NOT NULL, PRIMARY KEY(`workoutUserId`))");
  _db.a("CREATE TABLE IF NOT EXISTS `day_history` (`id` INTEGER NOT NULL, `date` INTEGER, `weight` REAL NOT NULL, `height` REAL NOT NULL, `calories` REAL NOT NULL, `exercises` INTEGER NOT NULL, PRIMARY KEY(`id`))");
  _db.a("CREATE TABLE IF NOT EXISTS `reminder` (`id` INTEGER NOT NULL, `title` TEXT, `hours` INTEGER NOT NULL, `mins` INTEGER NOT NULL, `repeats` TEXT, `isEnable` INTEGER NOT NULL, `isAdmin` INTEGER NOT NULL, `isDisplay` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
  _db.a("CREATE TABLE IF NOT EXISTS `challenge_user` (`id` TEXT NOT NULL, `challengeId` TEXT, `state` INTEGER NOT NULL, PRIMARY KEY(`id`))");
  _db.a("CREATE TABLE IF NOT EXISTS `section_history` (`id` INTEGER NOT NULL, `calendar` INTEGER, `title` TEXT, `totalTime` INTEGER NOT NULL, `calories` REAL NOT NULL, `sectionId` TEXT, `thumb` TEXT, PRIMARY KEY(`id`))");
  _db.a("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
  // INSERT OR REPLACE on id 42 leaves a single row however often this runs.
  _db.a("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"67a3fdcecf5f23d7ece652c113f4af69\")");
  }

  /**
   * Drops only the six data tables; room_master_table stays. IF EXISTS lets this run when some
   * tables were never created.
   */
  @Override
  public void b(final b_2 _db) {
  _db.a("DROP TABLE IF EXISTS `section_user`");
  _db.a("DROP TABLE IF EXISTS `workout_user`");
  _db.a("DROP TABLE IF EXISTS `day_history`");
  _db.a("DROP TABLE IF EXISTS `reminder`");
  _db.a("DROP TABLE IF EXISTS `challenge_user`");
  _db.a("DROP TABLE IF EXISTS `section_history`");
  }

  /**
   * When h is null nothing is called; otherwise each entry gets this handle, in list order.
   */
  @Override
  protected void c(final b_2 _db) {
  if (database.h != null) {
    // The size is read once, so entries added during the loop are not visited.
    final int _size = database.h.size();
    for (int _i = 0; _i < _size; _i++) {
      ((androidx.room.u.b_2) database.h.get(_i)).a(_db);
    }
  }
  }

  /**
   * The field is set before database.a(_db) and the loop over h, so code run by those calls that
   * reads it sees this handle.
   */
  @Override
  public void d(final b_2 _db) {
    database.a = _db;
    database.a(_db);
    if (database.h != null) {
      final int _size = database.h.size();
      for (int _i = 0; _i < _size; _i++) {
        ((androidx.room.u.b_2) database.h.get(_i)).b(_db);
      }
    }
  }

  @Override
  public void e(final b_2 _db) {
  }

  @Override
  public void f(final b_2 _db) {
    androidx.room.b.b_2.a(_db);
  }

  /**
   * Reads each table's real layout from the file and compares it with the expected one built here.
   * The first mismatch throws IllegalStateException with both layouts in the message, and the
   * tables after it are not checked.
   */
  @Override
  protected void g(final b_2 _db) {
    // The boolean is true exactly for columns declared NOT NULL, and the number is 1 only for the
    // PRIMARY KEY column. The map capacity, 5, equals the column count in the CREATE statement.
    final HashMap<String, d_2.a_2> _columnsSectionUser = new HashMap<String, d_2.a_2>(5);
    _columnsSectionUser.put("id", new d_2.a_2("id", "TEXT", true, 1));
    _columnsSectionUser.put("isFavorite", new d_2.a_2("isFavorite", "INTEGER", true, 0));
    _columnsSectionUser.put("status", new d_2.a_2("status", "INTEGER", true, 0));
    _columnsSectionUser.put("updated", new d_2.a_2("updated", "INTEGER", false, 0));
    _columnsSectionUser.put("workoutsId", new d_2.a_2("workoutsId", "TEXT", false, 0));
    // Both sets are empty because the CREATE statements declare no foreign keys and no indices.
    final HashSet<d_2.b_2> _foreignKeysSectionUser = new HashSet<d_2.b_2>(0);
    final HashSet<d_2.d_3> _indicesSectionUser = new HashSet<d_2.d_3>(0);
    final d_2 _infoSectionUser = new d_2("section_user", _columnsSectionUser, _foreignKeysSectionUser, _indicesSectionUser);
    final d_2 _existingSectionUser = d_2.a(_db, "section_user");
    if (!_infoSectionUser.equals(_existingSectionUser)) {
      throw new IllegalStateException("Migration didn't properly handle section_user(com.test.femalefitness.modul.data.model.SectionUser).\n"
              + " Expected:\n" + _infoSectionUser + "\n"
              + " Found:\n" + _existingSectionUser);
    }
    // Here the key is workoutUserId; id is an ordinary nullable TEXT column.
    final HashMap<String, d_2.a_2> _columnsWorkoutUser = new HashMap<String, d_2.a_2>(7);
    _columnsWorkoutUser.put("workoutUserId", new d_2.a_2("workoutUserId", "TEXT", true, 1));
    _columnsWorkoutUser.put("id", new d_2.a_2("id", "TEXT", false, 0));
    _columnsWorkoutUser.put("time", new d_2.a_2("time", "INTEGER", true, 0));
    _columnsWorkoutUser.put("count", new d_2.a_2("count", "INTEGER", true, 0));
    _columnsWorkoutUser.put("status", new d_2.a_2("status", "INTEGER", true, 0));
    _columnsWorkoutUser.put("calories", new d_2.a_2("calories", "REAL", true, 0));
    _columnsWorkoutUser.put("isReplaced", new d_2.a_2("isReplaced", "INTEGER", true, 0));
    final HashSet<d_2.b_2> _foreignKeysWorkoutUser = new HashSet<d_2.b_2>(0);
    final HashSet<d_2.d_3> _indicesWorkoutUser = new HashSet<d_2.d_3>(0);
    final d_2 _infoWorkoutUser = new d_2("workout_user", _columnsWorkoutUser, _foreignKeysWorkoutUser, _indicesWorkoutUser);
    final d_2 _existingWorkoutUser = d_2.a(_db, "workout_user");
    if (!_infoWorkoutUser.equals(_existingWorkoutUser)) {
      throw new IllegalStateException("Migration didn't properly handle workout_user(com.test.femalefitness.modul.data.model.WorkoutUser).\n"
              + " Expected:\n" + _infoWorkoutUser + "\n"
              + " Found:\n" + _existingWorkoutUser);
    }
    // day_history and reminder have INTEGER keys, while section_user and workout_user have TEXT
    // keys.
    final HashMap<String, d_2.a_2> _columnsDayHistory = new HashMap<String, d_2.a_2>(6);
    _columnsDayHistory.put("id", new d_2.a_2("id", "INTEGER", true, 1));
    _columnsDayHistory.put("date", new d_2.a_2("date", "INTEGER", false, 0));
    _columnsDayHistory.put("weight", new d_2.a_2("weight", "REAL", true, 0));
    _columnsDayHistory.put("height", new d_2.a_2("height", "REAL", true, 0));
    _columnsDayHistory.put("calories", new d_2.a_2("calories", "REAL", true, 0));
    _columnsDayHistory.put("exercises", new d_2.a_2("exercises", "INTEGER", true, 0));
    final HashSet<d_2.b_2> _foreignKeysDayHistory = new HashSet<d_2.b_2>(0);
    final HashSet<d_2.d_3> _indicesDayHistory = new HashSet<d_2.d_3>(0);
    final d_2 _infoDayHistory = new d_2("day_history", _columnsDayHistory, _foreignKeysDayHistory, _indicesDayHistory);
    final d_2 _existingDayHistory = d_2.a(_db, "day_history");
    if (!_infoDayHistory.equals(_existingDayHistory)) {
      throw new IllegalStateException("Migration didn't properly handle day_history(com.test.femalefitness.modul.data.model.DayHistoryModel).\n"
              + " Expected:\n" + _infoDayHistory + "\n"
              + " Found:\n" + _existingDayHistory);
    }
    // Nine columns, matching the nine in the reminder CREATE statement; only title and repeats may
    // be null.
    final HashMap<String, d_2.a_2> _columnsReminder = new HashMap<String, d_2.a_2>(9);
    _columnsReminder.put("id", new d_2.a_2("id", "INTEGER", true, 1));
    _columnsReminder.put("title", new d_2.a_2("title", "TEXT", false, 0));
    _columnsReminder.put("hours", new d_2.a_2("hours", "INTEGER", true, 0));
    _columnsReminder.put("mins", new d_2.a_2("mins", "INTEGER", true, 0));
    _columnsReminder.put("repeats", new d_2.a_2("repeats", "TEXT", false, 0));
    _columnsReminder.put("isEnable", new d_2.a_2("isEnable", "INTEGER", true, 0));
    _columnsReminder.put("isAdmin", new d_2.a_2("isAdmin", "INTEGER", true, 0));
    _columnsReminder.put("isDisplay", new d_2.a_2("isDisplay", "INTEGER", true, 0));
    _columnsReminder.put("timestamp", new d_2.a_2("timestamp", "INTEGER", true, 0));
    final HashSet<d_2.b_2> _foreignKeysReminder = new HashSet<d_2.b_2>(0);
    final HashSet<d_2.d_3> _indicesReminder = new HashSet<d_2.d_3>(0);
    final d_2 _infoReminder = new d_2("reminder", _columnsReminder, _foreignKeysReminder, _indicesReminder);
    final d_2 _existingReminder = d_2.a(_db, "reminder");
    if (!_infoReminder.equals(_existingReminder)) {
      throw new IllegalStateException("Migration didn't properly handle reminder(com.test.femalefitness.modul.data.model.Reminder).\n"
              + " Expected:\n" + _infoReminder + "\n"
              + " Found:\n" + _existingReminder);
    }
    final HashMap<String, d_2.a_2> _columnsChallengeUser = new HashMap<String, d_2.a_2>(3);
    _columnsChallengeUser.put("id", new d_2.a_2("id", "TEXT", true, 1));
    _columnsChallengeUser.put("challengeId", new d_2.a_2("challengeId", "TEXT", false, 0));
    _columnsChallengeUser.put("state", new d_2.a_2("state", "INTEGER", true, 0));
    final HashSet<d_2.b_2> _foreignKeysChallengeUser = new HashSet<d_2.b_2>(0);
    final HashSet<d_2.d_3> _indicesChallengeUser = new HashSet<d_2.d_3>(0);
    final d_2 _infoChallengeUser = new d_2("challenge_user", _columnsChallengeUser, _foreignKeysChallengeUser, _indicesChallengeUser);
    final d_2 _existingChallengeUser = d_2.a(_db, "challenge_user");
    if (!_infoChallengeUser.equals(_existingChallengeUser)) {
      throw new IllegalStateException("Migration didn't properly handle challenge_user(com.test.femalefitness.modul.data.model.ChallengeDayUser).\n"
              + " Expected:\n" + _infoChallengeUser + "\n"
              + " Found:\n" + _existingChallengeUser);
    }
    final HashMap<String, d_2.a_2> _columnsSectionHistory = new HashMap<String, d_2.a_2>(7);
    _columnsSectionHistory.put("id", new d_2.a_2("id", "INTEGER", true, 1));
    _columnsSectionHistory.put("calendar", new d_2.a_2("calendar", "INTEGER", false, 0));
    _columnsSectionHistory.put("title", new d_2.a_2("title", "TEXT", false, 0));
    _columnsSectionHistory.put("totalTime", new d_2.a_2("totalTime", "INTEGER", true, 0));
    _columnsSectionHistory.put("calories", new d_2.a_2("calories", "REAL", true, 0));
    _columnsSectionHistory.put("sectionId", new d_2.a_2("sectionId", "TEXT", false, 0));
    _columnsSectionHistory.put("thumb", new d_2.a_2("thumb", "TEXT", false, 0));
    final HashSet<d_2.b_2> _foreignKeysSectionHistory = new HashSet<d_2.b_2>(0);
    final HashSet<d_2.d_3> _indicesSectionHistory = new HashSet<d_2.d_3>(0);
    final d_2 _infoSectionHistory = new d_2("section_history", _columnsSectionHistory, _foreignKeysSectionHistory, _indicesSectionHistory);
    final d_2 _existingSectionHistory = d_2.a(_db, "section_history");
    if (!_infoSectionHistory.equals(_existingSectionHistory)) {
      throw new IllegalStateException("Migration didn't properly handle section_history(com.test.femalefitness.modul.data.model.SectionHistory).\n"
              + " Expected:\n" + _infoSectionHistory + "\n"
              + " Found:\n" + _existingSectionHistory);
    }
  }
}
