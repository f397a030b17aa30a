package app.data.dao;

import app.model.Workout;

import b.q.a.f_2;

/**
 * Deletes the challenge_user row whose id equals the Workout's name. Description and duration are
 * not consulted.
 */
class ChallengeUserDeleteAdapter extends androidx.room.c_2<Workout> {
    final ChallengeUserDaoImpl dao;

    ChallengeUserDeleteAdapter(ChallengeUserDaoImpl dao, androidx.room.u database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String c() {
        return "DELETE FROM `challenge_user` WHERE `id` = ?";
    }

    @Override
    public void a(f_2 stmt, Workout value) {
        if (value.getName() == null) {
            stmt.a(1);
        } else {
            stmt.a(1, value.getName());
        }
    }
}
