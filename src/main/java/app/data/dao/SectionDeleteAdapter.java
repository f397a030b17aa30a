/*
 * Deletes a section row matched on its id column, binding the Plan's name as that id. A Plan with
 * a null name binds SQL NULL, which `id` = NULL never matches, so nothing is deleted.
 */
package app.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import app.model.Plan;
import androidx.sqlite.db.SupportSQLiteStatement;

class SectionDeleteAdapter extends EntityDeletionOrUpdateAdapter<Plan> {

  final SectionDaoImpl dao;

   SectionDeleteAdapter(SectionDaoImpl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }
  @Override
  public String createQuery() {
    return "DELETE FROM `section` WHERE `id` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, Plan entity) {
    if (entity.getName() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, entity.getName());
    }
  }
}
