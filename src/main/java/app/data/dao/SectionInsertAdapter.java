package app.data.dao;

import androidx.room.d_2;
import androidx.room.u;
import app.model.Plan;
import b.q.a.f_2;

/**
 * Writes a Plan into section. INSERT OR REPLACE drops a conflicting row in favour of this one.
 */
class SectionInsertAdapter extends d_2<Plan> {

  final SectionDaoImpl dao;

   SectionInsertAdapter(SectionDaoImpl dao, u database) {
    super(database);
    this.dao = dao;
  }
  @Override
  public String c() {
    return "INSERT OR REPLACE INTO `section`(`id`,`title`,`description`,`thumb`,`level`,`type`,`status`,`workoutsId`,`title_language`,`description_language`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void a(f_2 stmt, Plan entity) {
    // The plan's name is stored in the id column.
    if (entity.getName() == null) {
      stmt.a(1);
    } else {
      stmt.a(1, entity.getName());
    }
    if (entity.getTitle() == null) {
      stmt.a(2);
    } else {
      stmt.a(2, entity.getTitle());
    }
    if (entity.getDescription() == null) {
      stmt.a(3);
    } else {
      stmt.a(3, entity.getDescription());
    }
    if (entity.getIconName() == null) {
      stmt.a(4);
    } else {
      stmt.a(4, entity.getIconName());
    }
    // Columns are filled by position, not by name: level takes difficulty, type takes days, and
    // status takes rest days.
    stmt.a(5, entity.getDifficulty());
    stmt.a(6, entity.getDays());
    stmt.a(7, entity.getRestDays());
    final String _tmp;
    // workoutsId holds the workout id list as JSON text produced by listConverter.
    _tmp = dao.__stringListConverter.stringListToJson(entity.getWorkoutIds());
    if (_tmp == null) {
      stmt.a(8);
    } else {
      stmt.a(8, _tmp);
    }
    final String _tmp_1;
    // Both translation columns hold JSON maps written by the same converter.
    _tmp_1 = dao.__roomTypeConverters.stringMapToJson(entity.getTitleTranslations());
    if (_tmp_1 == null) {
      stmt.a(9);
    } else {
      stmt.a(9, _tmp_1);
    }
    final String _tmp_2;
    _tmp_2 = dao.__roomTypeConverters.stringMapToJson(entity.getDescriptionTranslations());
    if (_tmp_2 == null) {
      stmt.a(10);
    } else {
      stmt.a(10, _tmp_2);
    }
  }
}
