/*
 * Maps a Reminder onto the nine placeholders of an insert into the reminder table. Because the
 * insert is OR REPLACE, a row that clashes on a unique key is replaced instead of failing the
 * insert.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import app.model.Reminder;
import androidx.sqlite.db.SupportSQLiteStatement;

class ReminderInsertAdapter extends EntityInsertionAdapter<Reminder> {

  final ReminderDaoImpl dao;

   ReminderInsertAdapter(ReminderDaoImpl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }
  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `reminder`(`id`,`title`,`hours`,`mins`,`repeats`,`isEnable`,`isAdmin`,`isDisplay`,`timestamp`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, Reminder entity) {
    stmt.bindLong(1, entity.getId());
    // A null title, or a null from the repeats converter, is bound as SQL NULL rather than passed
    // to bindString.
    if (entity.getTitle() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, entity.getTitle());
    }
    stmt.bindLong(3, entity.getHours());
    stmt.bindLong(4, entity.getMins());
    final String _tmp;
    _tmp = dao.converters.boolArrayToJson(entity.getRepeats());
    if (_tmp == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, _tmp);
    }
    final int _tmp_1;
    // Booleans are stored as 1 or 0, which matches the != 0 checks used when rows are read back.
    _tmp_1 = entity.isEnable() ? 1 : 0;
    stmt.bindLong(6, _tmp_1);
    final int _tmp_2;
    _tmp_2 = entity.isAdmin() ? 1 : 0;
    stmt.bindLong(7, _tmp_2);
    final int _tmp_3;
    _tmp_3 = entity.isDisplay() ? 1 : 0;
    stmt.bindLong(8, _tmp_3);
    stmt.bindLong(9, entity.getTimestamp());
  }
}
