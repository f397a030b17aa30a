package com.test.femalefitness.modul.data.room;

import androidx.room.w;

import app.data.dao.ChallengeDao;
import app.data.dao.ChallengeDaoImpl;
import app.data.dao.SectionDao;
import app.data.dao.SectionDaoImpl;
import app.data.dao.WorkoutDao;
import app.data.dao.WorkoutDaoImpl;

import java.util.HashMap;
import java.util.Set;

/**
 * Builds the handle for the section, workout and challenge tables and creates each of its DAOs
 * once, on first request.
 */
public final class AppDatabaseConst_Impl extends AppDatabaseConst {
  private volatile SectionDao sectionDao;

  private volatile WorkoutDao challengeDao;

  private volatile ChallengeDao workoutDao;

  @Override
  protected b.q.a.c_2 a(androidx.room.a_2 configuration) {
    final w openHelper = new w(configuration, new ConstDatabaseOpenHelperDelegate(this, 2), "1ca8fae9187437b122e5df800cf895a7", "76273677ba449595b049e9bb9efdef88");
    final b.q.a.c_2.b_2.a_2 builder = b.q.a.c_2.b_2.a(configuration.b);
    builder.a(configuration.c);
    builder.a(openHelper);
    final b.q.a.c_2.b_2 sqliteConfig = builder.a();
    final b.q.a.c_2 helper = configuration.a.a(sqliteConfig);
    return helper;
  }

  @Override
  protected androidx.room.i d() {
    // Both maps stay empty, so only the three names below are passed. They must match the tables
    // the delegate creates.
    final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    return new androidx.room.i(this, shadowTablesMap, viewTables, "section","workout","challenge");
  }

  @Override
  public ChallengeDao exerciseDao() {
    if (workoutDao != null) {
      return workoutDao;
    } else {
      synchronized(this) {
        if(workoutDao == null) {
          workoutDao = new ChallengeDaoImpl(this);
        }
        return workoutDao;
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
    if (challengeDao != null) {
      return challengeDao;
    } else {
      synchronized(this) {
        if(challengeDao == null) {
          challengeDao = new WorkoutDaoImpl(this);
        }
        return challengeDao;
      }
    }
  }
}
