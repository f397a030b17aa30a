package app.data.dao;

import androidx.room.c_2;
import androidx.room.u;
import app.model.Reminder;
import b.q.a.f_2;

/**
 * Rewrites every column of the row with the reminder's id. UPDATE OR ABORT stops on a constraint
 * violation, and a missing id changes nothing.
 */
class ReminderUpdateAdapter extends c_2<Reminder> {

  final ReminderDaoImpl dao;

   ReminderUpdateAdapter(ReminderDaoImpl dao, u database) {
    super(database);
    this.dao = dao;
  }
  @Override
  public String c() {
    return "UPDATE OR ABORT `reminder` SET `id` = ?,`title` = ?,`hours` = ?,`mins` = ?,`repeats` = ?,`isEnable` = ?,`isAdmin` = ?,`isDisplay` = ?,`timestamp` = ? WHERE `id` = ?";
  }

  @Override
  public void a(f_2 stmt, Reminder entity) {
    stmt.a(1, entity.getId());
    if (entity.getTitle() == null) {
      stmt.a(2);
    } else {
      stmt.a(2, entity.getTitle());
    }
    stmt.a(3, entity.getHours());
    stmt.a(4, entity.getMins());
    final String _tmp;
    _tmp = dao.converters.boolArrayToJson(entity.getRepeats());
    if (_tmp == null) {
      stmt.a(5);
    } else {
      stmt.a(5, _tmp);
    }
    final int _tmp_1;
    _tmp_1 = entity.isEnable() ? 1 : 0;
    stmt.a(6, (long) _tmp_1);
    final int _tmp_2;
    _tmp_2 = entity.isAdmin() ? 1 : 0;
    stmt.a(7, (long) _tmp_2);
    final int _tmp_3;
    _tmp_3 = entity.isDisplay() ? 1 : 0;
    stmt.a(8, (long) _tmp_3);
    stmt.a(9, entity.getTimestamp());
    // Parameter 10 fills WHERE id and equals parameter 1, so the id itself never changes.
    stmt.a(10, entity.getId());
  }
}
