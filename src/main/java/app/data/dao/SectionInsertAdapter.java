/*
 * Writes a Plan into the section table with insert-or-replace, binding ten values in column order.
 * Text fields may be null and are then bound as SQL NULL, and the three integers go in unchanged.
 * The workout ids and the two translation maps are turned into JSON text by the converters held on
 * SectionDaoImpl.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import app.model.Plan;
import androidx.sqlite.db.SupportSQLiteStatement;

class SectionInsertAdapter extends EntityInsertionAdapter<Plan> {

  final SectionDaoImpl dao;

   SectionInsertAdapter(SectionDaoImpl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }
  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `section`(`id`,`title`,`description`,`thumb`,`level`,`type`,`status`,`workoutsId`,`title_language`,`description_language`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, Plan entity) {
    // The Plan's name is the value stored in the id column, the same value that
    // SectionDeleteAdapter matches on.
    if (entity.getName() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, entity.getName());
    }
    if (entity.getTitle() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, entity.getTitle());
    }
    if (entity.getDescription() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, entity.getDescription());
    }
    if (entity.getIconName() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, entity.getIconName());
    }
    // The columns do not follow the field names: difficulty goes to level, days to type, and
    // restDays to status.
    stmt.bindLong(5, entity.getDifficulty());
    stmt.bindLong(6, entity.getDays());
    stmt.bindLong(7, entity.getRestDays());
    final String _tmp;
    // workoutsId holds the workout id list as JSON text produced by __stringListConverter.
    _tmp = dao.__stringListConverter.stringListToJson(entity.getWorkoutIds());
    if (_tmp == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, _tmp);
    }
    final String _tmp_1;
    // Both translation maps go through stringMapToJson, into title_language and
    // description_language respectively. A null result is stored as SQL NULL.
    _tmp_1 = dao.__roomTypeConverters.stringMapToJson(entity.getTitleTranslations());
    if (_tmp_1 == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, _tmp_1);
    }
    final String _tmp_2;
    _tmp_2 = dao.__roomTypeConverters.stringMapToJson(entity.getDescriptionTranslations());
    if (_tmp_2 == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindString(10, _tmp_2);
    }
  }
}
