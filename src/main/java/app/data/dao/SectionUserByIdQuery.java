/*
 * Runs the single-row section_user lookup for SectionUserDaoImpl.findRecord and maps the first row
 * to a Routine with the same conversions as the list query. The blocking findByName returns null
 * when nothing matches; this instead throws EmptyResultSetException, so the Single built around it
 * ends in an error rather than emitting a value. The statement arrives already bound and is
 * released only when this task is finalized.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.model.Routine;

import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

class SectionUserByIdQuery implements Callable<Routine> {
    final RoomSQLiteQuery query;
    final SectionUserDaoImpl dao;

    SectionUserByIdQuery(SectionUserDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public Routine call() {
        final Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
        try {
            final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
            final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "updated");
            final int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "workoutsId");
            final Routine _result;
            // Only the first row is read, which is all the LIMIT 1 in the SQL can return.
            if (cursor.moveToFirst()) {
                final String _tmpId = cursor.getString(columnIndexOrThrow);
                final boolean _tmpIsFavorite = cursor.getInt(columnIndexOrThrow2) != 0;
                final int _tmpStatus = cursor.getInt(columnIndexOrThrow3);
                final long _tmp = cursor.getLong(columnIndexOrThrow4);
                // The stored long for updated becomes a Date through the DAO's shared
                // dateConverter.
                final Date _tmpUpdated = this.dao.dateConverter.timestampToDate(_tmp);
                final String _tmp_1 = cursor.getString(columnIndexOrThrow5);
                final List<String> _tmpWorkoutsId = this.dao.listConverter.jsonToStringList(_tmp_1);
                _result = new Routine(_tmpId, _tmpIsFavorite, _tmpStatus, _tmpUpdated, _tmpWorkoutsId);
            } else {
                _result = null;
            }
            // An empty cursor leaves _result null, which becomes the exception; the message
            // carries the SQL text with its placeholder, not the bound id.
            if (_result == null) {
                throw new EmptyResultSetException("Query returned empty result set: " + this.query.getSql());
            }
            return _result;
        } finally {
            // Closed before the exception propagates or the Routine is returned.
            cursor.close();
        }
    }

    // Releases the query once this task is collected.
    @Override
    protected void finalize() {
        query.release();
    }
}
