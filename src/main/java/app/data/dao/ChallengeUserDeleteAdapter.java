/*
 * Supplies Room's delete adapter for challenge_user. The DAO's delete method and
 * ChallengeUserDeleteTask call handle, which binds a Workout into createQuery's statement and
 * executes it.
 */
package app.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import app.model.Workout;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Deletes the challenge_user row whose id equals the Workout's name. challengeId and state are
 * not consulted.
 */
class ChallengeUserDeleteAdapter extends EntityDeletionOrUpdateAdapter<Workout> {
    final ChallengeUserDaoImpl dao;

    ChallengeUserDeleteAdapter(ChallengeUserDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `challenge_user` WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Workout value) {
        // A null name binds NULL, and `id = NULL` is never true in SQL, so such a Workout deletes
        // nothing.
        if (value.getName() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getName());
        }
    }
}
