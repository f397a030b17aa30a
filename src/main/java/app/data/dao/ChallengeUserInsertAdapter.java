package app.data.dao;

import app.model.Workout;

import b.q.a.f_2;

/**
 * Binds a Workout to the replacing insert, so an existing challenge_user row with the same id is
 * overwritten.
 */
class ChallengeUserInsertAdapter extends androidx.room.d_2<Workout> {
    final ChallengeUserDaoImpl dao;

    ChallengeUserInsertAdapter(ChallengeUserDaoImpl dao, androidx.room.u database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String c() {
        return "INSERT OR REPLACE INTO `challenge_user`(`id`,`challengeId`,`state`) VALUES (?,?,?)";
    }

    @Override
    public void a(f_2 stmt, Workout value) {
        // Placeholders follow the column list: name fills id, description fills challengeId,
        // duration fills state.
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
    }
}
