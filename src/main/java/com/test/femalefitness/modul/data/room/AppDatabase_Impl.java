/*
 * Room database over six user-side tables, section_user through section_history. createOpenHelper
 * puts AppDatabaseOpenDelegate at version 7 behind the SQLite helper that the configured factory
 * makes. That delegate reaches RoomDatabase state through callbacks, setDatabase and
 * initInvalidationTracker. The six DAO getters each build their implementation lazily under the
 * instance lock. deleteAllRows is the table-clearing routine that both this database and
 * AppDatabaseConst_Impl call from clearAllTables.
 */
package com.test.femalefitness.modul.data.room;

import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.dao.BodyLogDao;
import app.data.dao.ChallengeUserDaoImpl;
import app.data.dao.DayHistoryDaoImpl;
import app.data.dao.HistoryDao;
import app.data.dao.HistoryDaoImpl;
import app.data.dao.RecordDao;
import app.data.dao.ReminderDao;
import app.data.dao.ReminderDaoImpl;
import app.data.dao.SectionUserDaoImpl;
import app.data.dao.UserChallengeDao;
import app.data.dao.WorkoutUserDao;
import app.data.dao.WorkoutUserDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * All six fields start null and are written only inside synchronized(this) in their getter.
   * Volatile lets the unlocked first read there see a finished object.
   */
  private volatile RecordDao sectionUserDao;

  private volatile WorkoutUserDao workoutUserDao;

  private volatile BodyLogDao dayHistoryDao;

  private volatile ReminderDao reminderDao;

  private volatile UserChallengeDao challengeUserDao;

  private volatile HistoryDao sectionHistoryDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The first hash is the schema identity that RoomOpenHelper checks against room_master_table
    // on open, and 7 is the schema version handed to the delegate.
    final RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new AppDatabaseOpenDelegate(this, 7), "67a3fdcecf5f23d7ece652c113f4af69", "a247b5839f1b343280668cd533321fe9");
    final SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    builder.name(configuration.name);
    builder.callback(openHelper);
    final SupportSQLiteOpenHelper.Configuration sqliteConfig = builder.build();
    final SupportSQLiteOpenHelper helper = configuration.sqliteOpenHelperFactory.create(sqliteConfig);
    return helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    // Observers hear of changes by these six table names; the shadow-table and view maps are
    // empty.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "section_user","workout_user","day_history","reminder","challenge_user","section_history");
  }

  @Override
  public void clearAllTables() {
    deleteAllRows(this);
  }

  /** Deletes every row of every table but Room's own; both databases clear themselves so. */
  static void deleteAllRows(RoomDatabase database) {
    // getWritableDatabase opens the file if it is not open yet, so the open delegate's create or
    // open path may run before any row is deleted.
    SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
    List<String> tables = new ArrayList<>();
    // Lists user tables only. SQLite's own sqlite_ tables, android_metadata and room_master_table
    // are left, so the identity row survives a clear. The cursor is read fully and closed before
    // the transaction begins.
    try (Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'table'"
        + " AND name NOT LIKE 'sqlite_%' AND name NOT IN ('android_metadata', 'room_master_table')")) {
      while (cursor.moveToNext()) {
        tables.add(cursor.getString(0));
      }
    }
    // All deletes share one transaction. If any DELETE throws, setTransactionSuccessful is skipped
    // and endTransaction in finally rolls every table back. With no tables found, the loop does
    // nothing and an empty transaction commits.
    database.beginTransaction();
    try {
      for (String table : tables) {
        // Backticks let a table named like an SQL keyword still parse. DELETE with no WHERE
        // empties the table but keeps its schema.
        db.execSQL("DELETE FROM `" + table + "`");
      }
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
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

  /**
   * Getter names do not follow the types they return: workoutDao yields a ChallengeUserDaoImpl as
   * UserChallengeDao, dayEntryDao a DayHistoryDaoImpl as BodyLogDao, and routineDao a
   * SectionUserDaoImpl as RecordDao. Go by the return type.
   */
  @Override
  public UserChallengeDao workoutDao() {
    // Double-checked locking, the same in all six getters. All six lock the same monitor, so the
    // first call to one getter can briefly wait on another getter's first build.
    if (challengeUserDao != null) {
      return challengeUserDao;
    } else {
      synchronized(this) {
        if(challengeUserDao == null) {
          challengeUserDao = new ChallengeUserDaoImpl(this);
        }
        return challengeUserDao;
      }
    }
  }

  @Override
  public BodyLogDao dayEntryDao() {
    if (dayHistoryDao != null) {
      return dayHistoryDao;
    } else {
      synchronized(this) {
        if(dayHistoryDao == null) {
          dayHistoryDao = new DayHistoryDaoImpl(this);
        }
        return dayHistoryDao;
      }
    }
  }

  @Override
  public ReminderDao reminderDao() {
    if (reminderDao != null) {
      return reminderDao;
    } else {
      synchronized(this) {
        if(reminderDao == null) {
          reminderDao = new ReminderDaoImpl(this);
        }
        return reminderDao;
      }
    }
  }

  @Override
  public HistoryDao historyRecordDao() {
    if (sectionHistoryDao != null) {
      return sectionHistoryDao;
    } else {
      synchronized(this) {
        if(sectionHistoryDao == null) {
          sectionHistoryDao = new HistoryDaoImpl(this);
        }
        return sectionHistoryDao;
      }
    }
  }

  @Override
  public RecordDao routineDao() {
    if (sectionUserDao != null) {
      return sectionUserDao;
    } else {
      synchronized(this) {
        if(sectionUserDao == null) {
          sectionUserDao = new SectionUserDaoImpl(this);
        }
        return sectionUserDao;
      }
    }
  }

  @Override
  public WorkoutUserDao exerciseItemDao() {
    if (workoutUserDao != null) {
      return workoutUserDao;
    } else {
      synchronized(this) {
        if(workoutUserDao == null) {
          workoutUserDao = new WorkoutUserDaoImpl(this);
        }
        return workoutUserDao;
      }
    }
  }
}
