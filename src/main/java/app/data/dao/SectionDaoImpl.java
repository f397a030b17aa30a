/*
 * Maps `section` rows to Plan. Two lookups query at once and release their statement in finally, a
 * bulk insert goes through SectionInsertAdapter in a transaction, and getAll hands its statement
 * to SectionListQuery for RxRoom to re-run after each change to section. Three columns hold text
 * that the two converter fields turn into a List<String> and two Translations values. Both
 * adapters receive this object when they are built.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RxRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import app.model.Plan;
import app.model.Translations;
import com.test.femalefitness.modul.data.room.RoomTypeConverters;
import com.test.femalefitness.modul.data.room.StringListConverter;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads `section` rows into Plan. getByName and getByIds map the same ten columns, so a column added
 * to Plan has to be added to both.
 */
public final class SectionDaoImpl implements SectionDao {
  final RoomDatabase __db;

  private final EntityInsertionAdapter __insertAdapterOfPlan;

  /**
   * Turns the workoutsId text into a List<String> in both lookups.
   */
  final StringListConverter __stringListConverter = new StringListConverter();

  /**
   * Turns the title_language and description_language text into Translations in both lookups.
   */
  final RoomTypeConverters __roomTypeConverters = new RoomTypeConverters();

  private final EntityDeletionOrUpdateAdapter __deleteAdapterOfPlan;

  public SectionDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfPlan = new SectionInsertAdapter(this, __db);
    this.__deleteAdapterOfPlan = new SectionDeleteAdapter(this, __db);
  }

  @Override
  public Plan getByName(String id) {
    // The id is a LIKE pattern: % and _ act as wildcards, SQLite's default LIKE ignores ASCII
    // case, and LIMIT 1 keeps the first match. A null id binds NULL, which matches nothing, so the
    // method returns null.
    final String _sql = "SELECT * FROM `section` WHERE id LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Indexes are resolved by name, and a renamed column throws here before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfWorkoutsId = CursorUtil.getColumnIndexOrThrow(_cursor, "workoutsId");
      final int _cursorIndexOfTitleLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "title_language");
      final int _cursorIndexOfDescriptionLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "description_language");
      final Plan _result;
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpThumb;
        _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
        final int _tmpLevel;
        // level, type and status are read as plain ints.
        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final List<String> _tmpWorkoutsId;
        final String _tmp;
        // workoutsId is stored as one text value and turned into a list by __stringListConverter.
        _tmp = _cursor.getString(_cursorIndexOfWorkoutsId);
        _tmpWorkoutsId = __stringListConverter.jsonToStringList(_tmp);
        final Translations _tmpTitleLanguage;
        final String _tmp_1;
        // Both language columns go through the same jsonToStringMap call, and each produces its
        // own Translations.
        _tmp_1 = _cursor.getString(_cursorIndexOfTitleLanguage);
        _tmpTitleLanguage = __roomTypeConverters.jsonToStringMap(_tmp_1);
        final Translations _tmpDescriptionLanguage;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfDescriptionLanguage);
        _tmpDescriptionLanguage = __roomTypeConverters.jsonToStringMap(_tmp_2);
        // The argument order is id, title, description, thumb, level, type, status, workoutsId,
        // title_language, description_language.
        _result = new Plan(_tmpId,_tmpTitle,_tmpDescription,_tmpThumb,_tmpLevel,_tmpType,_tmpStatus,_tmpWorkoutsId,_tmpTitleLanguage,_tmpDescriptionLanguage);
      } else {
        // A lookup with no matching row returns null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // release() returns the statement to RoomSQLiteQuery's pool, so it runs last, after the
      // cursor is closed.
      _statement.release();
    }
  }

  @Override
  public List<Plan> getByIds(String[] ids) {
    // The IN list is built at run time: three ids give SELECT * FROM `section` WHERE id IN
    // (?,?,?).
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM `section` WHERE id IN (");
    // ids must not be null, since ids.length would throw a NullPointerException. An empty array
    // yields IN (), which SQLite accepts and which matches no row, so the result is an empty list.
    final int _inputSize = ids.length;
    // One bind placeholder per requested id
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // There is one bound argument per id, and the statement is acquired with exactly that count,
    // so every placeholder gets a value.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Arguments are bound from index 1 in array order. A null element binds NULL, which IN never
    // matches.
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfWorkoutsId = CursorUtil.getColumnIndexOrThrow(_cursor, "workoutsId");
      final int _cursorIndexOfTitleLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "title_language");
      final int _cursorIndexOfDescriptionLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "description_language");
      // Rows come back in whatever order SQLite returns them, not in the order of ids. A
      // duplicated id still returns its row once, and an id with no row is simply absent.
      final List<Plan> _result = new ArrayList<Plan>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Plan _item_1;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpThumb;
        _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
        final int _tmpLevel;
        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final List<String> _tmpWorkoutsId;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfWorkoutsId);
        _tmpWorkoutsId = __stringListConverter.jsonToStringList(_tmp);
        final Translations _tmpTitleLanguage;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfTitleLanguage);
        _tmpTitleLanguage = __roomTypeConverters.jsonToStringMap(_tmp_1);
        final Translations _tmpDescriptionLanguage;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfDescriptionLanguage);
        _tmpDescriptionLanguage = __roomTypeConverters.jsonToStringMap(_tmp_2);
        _item_1 = new Plan(_tmpId,_tmpTitle,_tmpDescription,_tmpThumb,_tmpLevel,_tmpType,_tmpStatus,_tmpWorkoutsId,_tmpTitleLanguage,_tmpDescriptionLanguage);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertAll(List<Plan> sections) {
    // All plans are written in one transaction: if any insert throws, setTransactionSuccessful()
    // is skipped and endTransaction() rolls back the whole batch.
    __db.beginTransaction();
    try {
      __insertAdapterOfPlan.insert(sections);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<Plan>> getAll() {
    final String _sql = "SELECT * FROM `section`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only changes to the section table re-run SectionListQuery.
    return RxRoom.createFlowable(__db, new String[]{"section"}, new SectionListQuery(this, _statement));
  }
}
