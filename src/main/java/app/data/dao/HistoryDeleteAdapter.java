package app.data.dao;

import androidx.room.c_2;
import androidx.room.u;
import app.model.HistoryRecord;
import b.q.a.f_2;

class HistoryDeleteAdapter extends c_2<HistoryRecord> {
  final HistoryDaoImpl dao;

  HistoryDeleteAdapter(final HistoryDaoImpl dao, final u __db) {
    super(__db);
    this.dao = dao;
  }

  @Override
  public String c() {
    return "DELETE FROM `section_history` WHERE `id` = ?";
  }

  /**
   * Only the id is bound, so no other field of the entity affects which row is deleted.
   */
  @Override
  public void a(f_2 statement, HistoryRecord entity) {
    statement.a(1, entity.getId());
  }
}
