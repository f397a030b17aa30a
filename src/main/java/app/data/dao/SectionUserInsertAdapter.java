package app.data.dao;

import app.model.Routine;

import b.q.a.f_2;

/**
 * Writes a Routine into section_user and replaces any existing row that has the same id.
 */
class SectionUserInsertAdapter extends androidx.room.d_2<Routine> {
    final SectionUserDaoImpl dao;

    SectionUserInsertAdapter(SectionUserDaoImpl dao, androidx.room.u database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String c() {
        return "INSERT OR REPLACE INTO `section_user`(`id`,`isFavorite`,`status`,`updated`,`workoutsId`) VALUES (?,?,?,?,?)";
    }

    /**
     * Bound in column order: name to id, isCompleted to isFavorite, progress to status,
     * lastToggled to updated, exercises to workoutsId.
     */
    @Override
    public void a(f_2 stmt, Routine value) {
        if (value.getName() == null) {
            stmt.a(1);
        } else {
            stmt.a(1, value.getName());
        }
        final int _tmp;
        // Stored as 1 or 0. Readers treat any non-zero value as true.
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
    }
}
