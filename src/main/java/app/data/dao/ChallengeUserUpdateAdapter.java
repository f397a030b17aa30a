package app.data.dao;

import app.model.Workout;

import b.q.a.f_2;

/**
 * Overwrites all three columns of the challenge_user row matched by id; a conflict aborts the
 * statement.
 */
class ChallengeUserUpdateAdapter extends androidx.room.c_2<Workout> {
    final ChallengeUserDaoImpl dao;

    ChallengeUserUpdateAdapter(ChallengeUserDaoImpl dao, androidx.room.u database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String c() {
        return "UPDATE OR ABORT `challenge_user` SET `id` = ?,`challengeId` = ?,`state` = ? WHERE `id` = ?";
    }

    @Override
    public void a(f_2 stmt, Workout value) {
        if (value.getName() == null) {
            stmt.a(1);
        } else {
            stmt.a(1, value.getName());
        }
        if (value.getDescription() == null) {
            stmt.a(2);
        } else {
            stmt.a(2, value.getDescription());
        }
        stmt.a(3, (long) value.getDuration());
        // The WHERE key reuses the name bound to id, so the row keeps its id.
        if (value.getName() == null) {
            stmt.a(4);
        } else {
            stmt.a(4, value.getName());
        }
    }
}
