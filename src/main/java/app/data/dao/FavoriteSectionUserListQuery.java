/*
 * Maps section_user cursor rows into Routine objects for the favorites stream.
 * SectionUserDaoImpl.observeFavorites hands it to RxRoom.createFlowable, which calls it again
 * whenever section_user changes. The same RoomSQLiteQuery is therefore reused across runs and
 * released only when this task is finalized. Each row passes through the DAO's shared converters:
 * updated goes from a long to a Date, and workoutsId goes from a string to a List<String> via
 * jsonToStringList.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.model.Routine;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

class FavoriteSectionUserListQuery implements Callable<List<Routine>> {
    final RoomSQLiteQuery query;
    final SectionUserDaoImpl dao;

    FavoriteSectionUserListQuery(SectionUserDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public List<Routine> call() {
        final Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
        try {
            final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
            final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "updated");
            final int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "workoutsId");
            // Sized to the row count; with no favorites, an empty list is emitted rather than
            // null.
            final List<Routine> _result = new ArrayList<Routine>(cursor.getCount());
            while (cursor.moveToNext()) {
                final String _tmpId = cursor.getString(columnIndexOrThrow);
                // isFavorite is stored as an integer, and any nonzero value reads as true: 1 gives
                // true, 0 gives false.
                final boolean _tmpIsFavorite = cursor.getInt(columnIndexOrThrow2) != 0;
                final int _tmpStatus = cursor.getInt(columnIndexOrThrow3);
                final long _tmp = cursor.getLong(columnIndexOrThrow4);
                final Date _tmpUpdated = this.dao.dateConverter.timestampToDate(_tmp);
                final String _tmp_1 = cursor.getString(columnIndexOrThrow5);
                final List<String> _tmpWorkoutsId = this.dao.listConverter.jsonToStringList(_tmp_1);
                _result.add(new Routine(_tmpId, _tmpIsFavorite, _tmpStatus, _tmpUpdated, _tmpWorkoutsId));
            }
            return _result;
        } finally {
            // The cursor is closed on every exit, including a converter throwing mid-loop.
            cursor.close();
        }
    }

    // Releases the query once this task is collected.
    @Override
    protected void finalize() {
        query.release();
    }
}
