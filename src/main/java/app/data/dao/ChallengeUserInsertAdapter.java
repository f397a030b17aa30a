/*
 * Room insertion adapter that writes Workout objects into challenge_user with INSERT OR REPLACE.
 * When the id already exists, the stored row is deleted and the new one inserted, so the last
 * write for an id wins. ChallengeUserDaoImpl builds it and exposes it as insertAdapter.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import app.model.Workout;

import androidx.sqlite.db.SupportSQLiteStatement;

class ChallengeUserInsertAdapter extends EntityInsertionAdapter<Workout> {
    final ChallengeUserDaoImpl dao;

    ChallengeUserInsertAdapter(ChallengeUserDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `challenge_user`(`id`,`challengeId`,`state`) VALUES (?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Workout value) {
        // Placeholders follow the column list: name fills id, challengeId fills challengeId,
        // state fills state.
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
        // state is a primitive int, so it is always bound as a long and has no NULL branch.
        stmt.bindLong(3, value.getState());
    }
}
