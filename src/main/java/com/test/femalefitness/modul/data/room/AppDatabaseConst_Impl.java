/*
 * Room database over three tables: section, workout and challenge. createOpenHelper puts a
 * RoomOpenHelper, built around ConstDatabaseOpenHelperDelegate at version 2, behind the SQLite
 * helper that the configuration's factory makes. When the file is created or opened, that delegate
 * reaches back in through callbacks, setDatabase and initInvalidationTracker. Each of the three
 * DAO getters builds its implementation once, lazily, under the instance lock.
 */
package com.test.femalefitness.modul.data.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.dao.ChallengeDao;
import app.data.dao.ChallengeDaoImpl;
import app.data.dao.SectionDao;
import app.data.dao.SectionDaoImpl;
import app.data.dao.WorkoutDao;
import app.data.dao.WorkoutDaoImpl;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

public final class AppDatabaseConst_Impl extends AppDatabaseConst {
  /**
   * Each DAO field starts null and is written only inside synchronized(this) in its getter.
   * Volatile lets the unlocked first read see a fully built object.
   */
  private volatile SectionDao sectionDao;

  private volatile WorkoutDao workoutDao;

  private volatile ChallengeDao challengeDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The first hash must match the one createAllTables stores in room_master_table, which
    // RoomOpenHelper checks on open. The 2 is the schema version the delegate carries.
    final RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new ConstDatabaseOpenHelperDelegate(this, 2), "1ca8fae9187437b122e5df800cf895a7", "76273677ba449595b049e9bb9efdef88");
    final SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    builder.name(configuration.name);
    builder.callback(openHelper);
    final SupportSQLiteOpenHelper.Configuration sqliteConfig = builder.build();
    // The real helper comes from the configured factory, and openHelper is only its callback, so
    // create, upgrade and open events reach the delegate through it.
    final SupportSQLiteOpenHelper helper = configuration.sqliteOpenHelperFactory.create(sqliteConfig);
    return helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow or view tables. Observers hear of changes by these three names, which
    // are the tables createAllTables makes.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "section","workout","challenge");
  }

  @Override
  public void clearAllTables() {
    // Reuses the routine in AppDatabase_Impl, which reads table names from the file itself.
    AppDatabase_Impl.deleteAllRows(this);
  }

  /** RoomDatabase's callbacks (mCallbacks), which the open delegate runs on create and open. */
  List<RoomDatabase.Callback> callbacks() {
    return mCallbacks;
  }

  /** Sets RoomDatabase's mDatabase, for the open delegate. */
  void setDatabase(SupportSQLiteDatabase db) {
    mDatabase = db;
  }

  /** Hands on to RoomDatabase's internalInitInvalidationTracker, for the open delegate. */
  void initInvalidationTracker(SupportSQLiteDatabase db) {
    internalInitInvalidationTracker(db);
  }

  @Override
  public ChallengeDao exerciseDao() {
    // Double-checked locking, the same in all three getters. The unlocked check skips the lock
    // once the DAO is built, and the check inside the lock stops two racing threads from building
    // two instances.
    if (challengeDao != null) {
      return challengeDao;
    } else {
      synchronized(this) {
        if(challengeDao == null) {
          challengeDao = new ChallengeDaoImpl(this);
        }
        return challengeDao;
      }
    }
  }

  @Override
  public SectionDao planDao() {
    if (sectionDao != null) {
      return sectionDao;
    } else {
      synchronized(this) {
        if(sectionDao == null) {
          sectionDao = new SectionDaoImpl(this);
        }
        return sectionDao;
      }
    }
  }

  @Override
  public WorkoutDao exerciseSetDao() {
    if (workoutDao != null) {
      return workoutDao;
    } else {
      synchronized(this) {
        if(workoutDao == null) {
          workoutDao = new WorkoutDaoImpl(this);
        }
        return workoutDao;
      }
    }
  }
}
