package app.data.dao;

import androidx.room.c_2;
import androidx.room.u;
import app.model.Plan;
import b.q.a.f_2;

class SectionDeleteAdapter extends c_2<Plan> {

  final SectionDaoImpl dao;

   SectionDeleteAdapter(SectionDaoImpl dao, u database) {
    super(database);
    this.dao = dao;
  }
  @Override
  public String c() {
    return "DELETE FROM `section` WHERE `id` = ?";
  }

  /**
   * Matches on the id column, which holds the plan's name, and binds no other field.
   */
  @Override
  public void a(f_2 stmt, Plan entity) {
    if (entity.getName() == null) {
      stmt.a(1);
    } else {
      stmt.a(1, entity.getName());
    }
  }
}
