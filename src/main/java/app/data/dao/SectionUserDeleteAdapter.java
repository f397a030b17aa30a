package app.data.dao;

import app.model.Routine;

import b.q.a.f_2;

/**
 * Deletes the section_user row whose id equals the Routine's name. No other field takes part in
 * the match.
 */
class SectionUserDeleteAdapter extends androidx.room.c_2<Routine> {
    final SectionUserDaoImpl dao;

    SectionUserDeleteAdapter(SectionUserDaoImpl dao, androidx.room.u database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String c() {
        return "DELETE FROM `section_user` WHERE `id` = ?";
    }

    @Override
    public void a(f_2 stmt, Routine value) {
        if (value.getName() == null) {
            stmt.a(1);
        } else {
            stmt.a(1, value.getName());
        }
    }
}
