/*
 * Binds a Reminder to an UPDATE OR ABORT that rewrites all nine columns of the row with the same
 * id. The id is bound twice: slot 1 sets it and slot 10 selects the row in the WHERE clause. For a
 * Reminder with id 5, the statement therefore sets id = 5 where id = 5, and the id never changes.
 */
package app.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import app.model.Reminder;
import androidx.sqlite.db.SupportSQLiteStatement;

class ReminderUpdateAdapter extends EntityDeletionOrUpdateAdapter<Reminder> {

  final ReminderDaoImpl dao;

   ReminderUpdateAdapter(ReminderDaoImpl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }
  @Override
  public String createQuery() {
    return "UPDATE OR ABORT `reminder` SET `id` = ?,`title` = ?,`hours` = ?,`mins` = ?,`repeats` = ?,`isEnable` = ?,`isAdmin` = ?,`isDisplay` = ?,`timestamp` = ? WHERE `id` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, Reminder entity) {
    stmt.bindLong(1, entity.getId());
    // A null title is bound as SQL NULL, and the same is done for a null repeats value below.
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
    // The flags are written as 1 or 0, the same encoding the insert adapter uses.
    _tmp_1 = entity.isEnable() ? 1 : 0;
    stmt.bindLong(6, _tmp_1);
    final int _tmp_2;
    _tmp_2 = entity.isAdmin() ? 1 : 0;
    stmt.bindLong(7, _tmp_2);
    final int _tmp_3;
    _tmp_3 = entity.isDisplay() ? 1 : 0;
    stmt.bindLong(8, _tmp_3);
    stmt.bindLong(9, entity.getTimestamp());
    // This is the WHERE value. If no row has this id, the statement changes nothing and raises no
    // error.
    stmt.bindLong(10, entity.getId());
  }
}
