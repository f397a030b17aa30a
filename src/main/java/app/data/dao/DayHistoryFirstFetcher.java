/*
 * Runs a prepared Room query and turns the first result row into a single DayEntry, or throws
 * EmptyResultSetException when the query returns no rows. The dao supplies both the database to
 * query and the date converter that turns the stored long back into a Date. The query stays bound
 * across calls, and finalize releases it.
 */
package app.data.dao;

import android.database.Cursor;
import androidx.room.EmptyResultSetException;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.model.DayEntry;
import java.util.Date;
import java.util.concurrent.Callable;

class DayHistoryFirstFetcher implements Callable<app.model.DayEntry> {
    final DayHistoryDaoImpl dao;
    final RoomSQLiteQuery statement;

    DayHistoryFirstFetcher(DayHistoryDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public DayEntry call() {
        // The cursor is opened before the try block so that the finally block can always close it,
        // even when a column lookup or a conversion throws.
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false);

        DayEntry day;
        try {
            // Each column index is looked up by name once, before any row is read. A column
            // missing from the result throws IllegalArgumentException rather than reading from a
            // wrong position.
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int dateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int weightColumn = CursorUtil.getColumnIndexOrThrow(cursor, "weight");
            int heightColumn = CursorUtil.getColumnIndexOrThrow(cursor, "height");
            int caloriesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "calories");
            int exercisesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "exercises");
            DayEntry row;
            // Only the first row is read; any further rows the query returns are ignored.
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(idColumn);
                long date = cursor.getLong(dateColumn);
                Date convertedDate = this.dao.dateConverter.timestampToDate(date);
                float weight = cursor.getFloat(weightColumn);
                float height = cursor.getFloat(heightColumn);
                float calories = cursor.getFloat(caloriesColumn);
                int exercises = cursor.getInt(exercisesColumn);
                row = new DayEntry(id, convertedDate, weight, height, calories, exercises);
            } else {
                row = null;
            }

            // An empty cursor leaves row null. The exception text includes the SQL so the query
            // that came back empty can be identified.
            if (row == null) {
                throw new EmptyResultSetException("Query returned empty result set: " + this.statement.getSql());
            }

            day = row;

        } finally {
            cursor.close();
        }

        return day;
    }

    /**
     * call() never releases the statement, so the same bound query can be run again. Releasing it
     * is left until the object is finalized.
     */
    @Override
    protected void finalize() {
        this.statement.release();
    }
}
