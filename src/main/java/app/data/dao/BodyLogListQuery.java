/*
 * Turns every row of a DayEntry query into a list of DayEntry objects, reading id, date, weight,
 * height, calories and exercises by column name. The stored date long goes through the owning
 * DayHistoryDaoImpl's dateConverter. The task takes its database and converter from that DAO. It
 * keeps the RoomSQLiteQuery across calls and releases it only in finalize, so the same callable
 * can run more than once.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.model.DayEntry;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

class BodyLogListQuery implements Callable<List<DayEntry>> {
    final RoomSQLiteQuery query;
    final DayHistoryDaoImpl dao;

    BodyLogListQuery(DayHistoryDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public List<DayEntry> call() {
        final Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
        try {
            // Indexes are looked up by name once per call, so the column order in the SQL does not
            // matter; a missing column throws before any row is read.
            final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "weight");
            final int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "height");
            final int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "calories");
            final int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "exercises");
            // Sized to the row count up front; an empty cursor yields an empty list, never null.
            final List<DayEntry> _result = new ArrayList<DayEntry>(cursor.getCount());
            while (cursor.moveToNext()) {
                final long _tmpId = cursor.getLong(columnIndexOrThrow);
                final long _tmp = cursor.getLong(columnIndexOrThrow2);
                final Date _tmpDate = this.dao.dateConverter.timestampToDate(_tmp);
                final float _tmpWeight = cursor.getFloat(columnIndexOrThrow3);
                final float _tmpHeight = cursor.getFloat(columnIndexOrThrow4);
                final float _tmpCalories = cursor.getFloat(columnIndexOrThrow5);
                final int _tmpExercises = cursor.getInt(columnIndexOrThrow6);
                _result.add(new DayEntry(_tmpId, _tmpDate, _tmpWeight, _tmpHeight, _tmpCalories, _tmpExercises));
            }
            return _result;
        } finally {
            // Runs even when mapping a row throws; only the cursor is closed here, while the query
            // stays held for later calls.
            cursor.close();
        }
    }

    // Releases the query once this task is collected.
    @Override
    protected void finalize() {
        query.release();
    }
}
