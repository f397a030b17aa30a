package app.data.dao;

import androidx.room.c_2;
import androidx.room.u;
import app.model.Reminder;
import b.q.a.f_2;

class ReminderDeleteAdapter extends c_2<Reminder> {

  final ReminderDaoImpl dao;

   ReminderDeleteAdapter(ReminderDaoImpl dao, u database) {
    super(database);
    this.dao = dao;
  }
  @Override
  public String c() {
    // Matches on id alone, so the other fields of the passed reminder are ignored.
    return "DELETE FROM `reminder` WHERE `id` = ?";
  }

  @Override
  public void a(f_2 stmt, Reminder entity) {
    stmt.a(1, entity.getId());
  }
}
