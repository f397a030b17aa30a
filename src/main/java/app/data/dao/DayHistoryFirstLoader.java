/*
 * Reads one DayEntry from the first row of a prepared Room query, using the dao's database and
 * date converter. When the cursor has no rows it throws EmptyResultSetException instead of
 * returning null. The bound query is not released in call(), so it can run again; finalize
 * releases it.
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

class DayHistoryFirstLoader implements Callable<app.model.DayEntry> {
    final DayHistoryDaoImpl dao;
    final RoomSQLiteQuery statement;
    DayHistoryFirstLoader(DayHistoryDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public DayEntry call() {
        // The cursor is closed in the finally block on both the return and the throw paths.
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false);

        try {
            // Indexes are resolved by column name, so the order of columns in the result does not
            // matter. A missing name throws before any row is read.
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int dateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int weightColumn = CursorUtil.getColumnIndexOrThrow(cursor, "weight");
            int heightColumn = CursorUtil.getColumnIndexOrThrow(cursor, "height");
            int caloriesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "calories");
            int exercisesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "exercises");
            DayEntry row;
            // moveToFirst() is false on an empty result, which sends control to the exception
            // branch below.
            if(cursor.moveToFirst()) {
                long id = cursor.getLong(idColumn);
                long timestamp = cursor.getLong(dateColumn);
                // The date column holds a long that the converter turns back into a Date.
                Date date = this.dao.dateConverter.timestampToDate(timestamp);
                float weight = cursor.getFloat(weightColumn);
                float height = cursor.getFloat(heightColumn);
                float calories = cursor.getFloat(caloriesColumn);
                int exercises = cursor.getInt(exercisesColumn);
                row = new DayEntry(id, date, weight, height, calories, exercises);
            } else {
                row = null;
            }

            // The row is returned from inside the try, and the finally block still closes the
            // cursor before the caller receives it.
            if(row != null) {
                return row;
            } else {
                throw new EmptyResultSetException("Query returned empty result set: " + this.statement.getSql());
            }
        } finally {
            cursor.close();
        }

    }

    /**
     * The statement is released here rather than in call(), because the same instance may be
     * called more than once.
     */
    @Override
    protected void finalize() {
        this.statement.release();
    }
}
