/*
 * Reads every row of a section query into a Plan, as the repeating callable behind a Flowable. It
 * takes the database handle and both converters from SectionDaoImpl. Each Plan is built in the
 * reverse of SectionInsertAdapter's mapping: id becomes the name, thumb the icon name and level
 * the difficulty. The JSON columns turn back into a workout id list and two Translations values.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import app.model.Plan;
import app.model.Translations;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class SectionListQuery implements Callable<List<Plan>> {
  final RoomSQLiteQuery statement;

  final SectionDaoImpl dao;

   SectionListQuery(SectionDaoImpl dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement=statement;

  }
  // The query is reused on every emission, so it is only released once this callable is collected.
  @Override
  protected void finalize() {
    statement.release();
  }

  @Override
  public List<Plan> call() {
    final Cursor _cursor = DBUtil.query(dao.__db, statement, false);
    try {
      // Each column position is found by name once per run. A missing column throws here, before
      // any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfWorkoutsId = CursorUtil.getColumnIndexOrThrow(_cursor, "workoutsId");
      final int _cursorIndexOfTitleTranslations = CursorUtil.getColumnIndexOrThrow(_cursor, "title_language");
      final int _cursorIndexOfDescriptionTranslations = CursorUtil.getColumnIndexOrThrow(_cursor, "description_language");
      // The list is sized from the row count, and no rows gives an empty list.
      final List<Plan> _result = new ArrayList<Plan>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Plan _item;
        final String _tmpName;
        // The id column is read into the Plan's name, which matches how the insert and delete
        // adapters bind it.
        _tmpName = _cursor.getString(_cursorIndexOfId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpIconName;
        _tmpIconName = _cursor.getString(_cursorIndexOfThumb);
        final int _tmpDifficulty;
        _tmpDifficulty = _cursor.getInt(_cursorIndexOfLevel);
        final int _tmpType;
        // type and status are read as ints and passed to the Plan constructor after difficulty, in
        // that order.
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpStatus;
        _tmpStatus=_cursor.getInt(_cursorIndexOfStatus);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfWorkoutsId);
        final List<String> _tmpWorkoutIds;
        // The workoutsId text goes through the string list converter, and whatever that returns
        // for a NULL column is passed to Plan unchanged.
        _tmpWorkoutIds = dao.__stringListConverter.jsonToStringList(_tmp);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfTitleTranslations);
        final Translations _tmpTitleTranslations;
        // title_language and description_language are each decoded by jsonToStringMap into a
        // Translations value.
        _tmpTitleTranslations = dao.__roomTypeConverters.jsonToStringMap(_tmp_1);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfDescriptionTranslations);
        final Translations _tmpDescriptionTranslations;
        _tmpDescriptionTranslations = dao.__roomTypeConverters.jsonToStringMap(_tmp_2);
        _item = new Plan(_tmpName,_tmpTitle,_tmpDescription,_tmpIconName,_tmpDifficulty,_tmpType,_tmpStatus,_tmpWorkoutIds,_tmpTitleTranslations,_tmpDescriptionTranslations);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed on success and also when any getter or converter throws, so a bad
      // JSON value does not leak it.
      _cursor.close();
    }
  }



}
