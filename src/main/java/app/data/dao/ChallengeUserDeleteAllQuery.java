package app.data.dao;

/**
 * Fixed statement that empties challenge_user; it binds no arguments.
 */
class ChallengeUserDeleteAllQuery extends androidx.room.D {
    final ChallengeUserDaoImpl dao;

    ChallengeUserDeleteAllQuery(ChallengeUserDaoImpl dao, androidx.room.u database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String c() {
        return "DELETE from `challenge_user`";
    }
}
