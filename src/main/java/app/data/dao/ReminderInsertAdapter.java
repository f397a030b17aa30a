package app.data.dao;

import androidx.room.d_2;
import androidx.room.u;
import app.model.Reminder;
import b.q.a.f_2;

/**
 * Writes a whole Reminder. INSERT OR REPLACE swaps out any row that conflicts on a unique key
 * instead of failing.
 */
class ReminderInsertAdapter extends d_2<Reminder> {

  final ReminderDaoImpl dao;

   ReminderInsertAdapter(ReminderDaoImpl dao, u database) {
    super(database);
    this.dao = dao;
  }
  @Override
  public String c() {
    return "INSERT OR REPLACE INTO `reminder`(`id`,`title`,`hours`,`mins`,`repeats`,`isEnable`,`isAdmin`,`isDisplay`,`timestamp`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void a(f_2 stmt, Reminder entity) {
    // Parameters are 1-based and follow the column order in the SQL above.
    stmt.a(1, entity.getId());
    if (entity.getTitle() == null) {
      stmt.a(2);
    } else {
      stmt.a(2, entity.getTitle());
    }
    stmt.a(3, entity.getHours());
    stmt.a(4, entity.getMins());
    final String _tmp;
    // repeats is stored as JSON text, and a null converter result takes the null path.
    _tmp = dao.converters.boolArrayToJson(entity.getRepeats());
    if (_tmp == null) {
      stmt.a(5);
    } else {
      stmt.a(5, _tmp);
    }
    final int _tmp_1;
    _tmp_1 = entity.isEnable() ? 1 : 0;
    // Booleans are stored as 1 or 0.
    stmt.a(6, (long) _tmp_1);
    final int _tmp_2;
    _tmp_2 = entity.isAdmin() ? 1 : 0;
    stmt.a(7, (long) _tmp_2);
    final int _tmp_3;
    _tmp_3 = entity.isDisplay() ? 1 : 0;
    stmt.a(8, (long) _tmp_3);
    stmt.a(9, entity.getTimestamp());
  }
}
