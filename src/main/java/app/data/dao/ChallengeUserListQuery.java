/*
 * Reads every row of its query's cursor into Workout objects built from id, challengeId and state.
 * ChallengeUserDaoImpl.observeUserChallenges wraps it in Single.fromCallable, so the SQL runs on
 * each subscription. The RoomSQLiteQuery stays held until this task is finalized.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.model.Workout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class ChallengeUserListQuery
        implements Callable<List<Workout>> {
    final RoomSQLiteQuery query;
    final ChallengeUserDaoImpl dao;

    ChallengeUserListQuery(ChallengeUserDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public List<Workout> call() {
        final Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
        try {
            // Indexes are resolved by name once, before the loop; a missing column throws.
            final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "challengeId");
            final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "state");
            // Presized to the row count; an empty table yields an empty list, never null.
            final List<Workout> _result = new ArrayList<Workout>(cursor.getCount());
            while (cursor.moveToNext()) {
                final String _tmpId = cursor.getString(columnIndexOrThrow);
                final String _tmpChallengeId = cursor.getString(columnIndexOrThrow2);
                final int _tmpState = cursor.getInt(columnIndexOrThrow3);
                _result.add(new Workout(_tmpId, _tmpChallengeId, _tmpState));
            }
            return _result;
        } finally {
            // Closed even when mapping throws; the query is kept, since call may run again.
            cursor.close();
        }
    }

    // Releases the query once this task is collected.
    @Override
    protected void finalize() {
        query.release();
    }
}
