/*
 * Binds Workouts into challenge_user exactly like the replacing adapter but with INSERT OR IGNORE.
 * A Workout whose id already exists leaves the stored row untouched and is skipped without error.
 * The DAO builds it and keeps it privately.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import app.model.Workout;

import androidx.sqlite.db.SupportSQLiteStatement;

class ChallengeUserInsertIgnoreAdapter extends EntityInsertionAdapter<Workout> {
    final ChallengeUserDaoImpl dao;

    ChallengeUserInsertIgnoreAdapter(ChallengeUserDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        return "INSERT OR IGNORE INTO `challenge_user`(`id`,`challengeId`,`state`) VALUES (?,?,?)";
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
        // state is primitive and bound as a long with no null check, unlike the two string columns
        // above.
        stmt.bindLong(3, value.getState());
    }
}
