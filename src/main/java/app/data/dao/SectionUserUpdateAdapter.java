package app.data.dao;

import app.model.Routine;

import b.q.a.f_2;

/**
 * Rewrites every column of the section_user row matched by id. A constraint conflict aborts the
 * statement.
 */
class SectionUserUpdateAdapter extends androidx.room.c_2<Routine> {
    final SectionUserDaoImpl dao;

    SectionUserUpdateAdapter(SectionUserDaoImpl dao, androidx.room.u database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String c() {
        return "UPDATE OR ABORT `section_user` SET `id` = ?,`isFavorite` = ?,`status` = ?,`updated` = ?,`workoutsId` = ? WHERE `id` = ?";
    }

    @Override
    public void a(f_2 stmt, Routine value) {
        if (value.getName() == null) {
            stmt.a(1);
        } else {
            stmt.a(1, value.getName());
        }
        final int _tmp;
        _tmp = value.isCompleted() ? 1 : 0;
        stmt.a(2, (long) _tmp);
        stmt.a(3, (long) value.getProgress());
        stmt.a(4, dao.dateConverter.dateToTimestamp(value.getLastToggled()));
        final String _tmp_2;
        _tmp_2 = dao.listConverter.stringListToJson(value.getExercises());
        if (_tmp_2 == null) {
            stmt.a(5);
        } else {
            stmt.a(5, _tmp_2);
        }
        // Placeholder 6 is the WHERE key. It is bound from the same name as placeholder 1, so this
        // update never moves a row to a new id.
        if (value.getName() == null) {
            stmt.a(6);
        } else {
            stmt.a(6, value.getName());
        }
    }
}
