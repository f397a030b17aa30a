/*
 * A shared statement that empties challenge_user with one DELETE and no WHERE clause; the DAO
 * builds it in its constructor and holds it.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class ChallengeUserDeleteAllQuery extends SharedSQLiteStatement {
    final ChallengeUserDaoImpl dao;

    ChallengeUserDeleteAllQuery(ChallengeUserDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        return "DELETE from `challenge_user`";
    }
}
