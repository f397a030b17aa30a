/*
 * Binds a Reminder to a delete keyed on id alone, which Room's deletion adapter then runs. Every
 * other field is ignored, so any Reminder with a matching id removes that row.
 */
package app.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import app.model.Reminder;
import androidx.sqlite.db.SupportSQLiteStatement;

class ReminderDeleteAdapter extends EntityDeletionOrUpdateAdapter<Reminder> {

  final ReminderDaoImpl dao;

   ReminderDeleteAdapter(ReminderDaoImpl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }
  @Override
  public String createQuery() {
    return "DELETE FROM `reminder` WHERE `id` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, Reminder entity) {
    stmt.bindLong(1, entity.getId());
  }
}
