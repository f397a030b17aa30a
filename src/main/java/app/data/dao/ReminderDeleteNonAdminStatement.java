/*
 * Supplies Room's shared, reusable statement that removes every reminder row whose isAdmin flag is
 * 0. It binds no arguments.
 */
package app.data.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

class ReminderDeleteNonAdminStatement extends SharedSQLiteStatement {

  final ReminderDaoImpl dao;

 ReminderDeleteNonAdminStatement(ReminderDaoImpl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }
  @Override
  public String createQuery() {
    return "DELETE FROM reminder WHERE isAdmin = 0";
  }
}
