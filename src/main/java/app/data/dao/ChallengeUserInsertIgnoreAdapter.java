package app.data.dao;

import app.model.Workout;

import b.q.a.f_2;

/**
 * Same bindings as the replacing insert. If the id already exists, the stored row is kept and the
 * new values are dropped.
 */
class ChallengeUserInsertIgnoreAdapter extends androidx.room.d_2<Workout> {
    final ChallengeUserDaoImpl dao;

    ChallengeUserInsertIgnoreAdapter(ChallengeUserDaoImpl dao, androidx.room.u database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String c() {
        return "INSERT OR IGNORE INTO `challenge_user`(`id`,`challengeId`,`state`) VALUES (?,?,?)";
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
    }
}
