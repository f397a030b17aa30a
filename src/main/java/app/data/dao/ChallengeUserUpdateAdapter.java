/*
 * Room update adapter that rewrites a challenge_user row from a Workout.
 * ChallengeUserDaoImpl.updateAll passes a list to handleMultiple inside one transaction. The row
 * is found by the Workout's name, so an update can change challengeId and state but never moves a
 * row to another id.
 */
package app.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import app.model.Workout;

import androidx.sqlite.db.SupportSQLiteStatement;

class ChallengeUserUpdateAdapter extends EntityDeletionOrUpdateAdapter<Workout> {
    final ChallengeUserDaoImpl dao;

    ChallengeUserUpdateAdapter(ChallengeUserDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        return "UPDATE OR ABORT `challenge_user` SET `id` = ?,`challengeId` = ?,`state` = ? WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Workout value) {
        if (value.getName() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getName());
        }
        if (value.getChallengeId() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getChallengeId());
        }
        stmt.bindLong(3, value.getState());
        // Placeholder 4 feeds the WHERE clause from the same name as placeholder 1, so id is set
        // to its own value. A name with no stored row, or a null name, updates nothing.
        if (value.getName() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getName());
        }
    }
}
