package app.data.dao;

import androidx.room.D;
import androidx.room.u;

/**
 * Deletes every reminder whose isAdmin is 0, keeps admin rows, and binds no parameters.
 */
class ReminderDeleteNonAdminStatement extends D {

  final ReminderDaoImpl dao;

 ReminderDeleteNonAdminStatement(ReminderDaoImpl dao, u database) {
    super(database);
    this.dao = dao;
  }
  @Override
  public String c() {
    return "DELETE FROM reminder WHERE isAdmin = 0";
  }
}
