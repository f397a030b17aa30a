/*
 * Turns all rows of a prepared Room query into a list of DayEntry objects, keeping cursor order.
 * Stored timestamps become Dates through the dao's converter. No rows yields an empty list. The
 * query is kept bound between calls and released only in finalize.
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

class DayHistoryListLoader implements Callable<java.util.List<app.model.DayEntry>> {
    final DayHistoryDaoImpl dao;
    final RoomSQLiteQuery statement;
    DayHistoryListLoader(DayHistoryDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public List<DayEntry> call() {
        // The cursor is closed in the finally block whether the mapping succeeds or throws.
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false);

        List<DayEntry> entries;
        try {
            // Each index is resolved once by name before iteration; a column absent from the
            // result throws IllegalArgumentException.
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int dateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int weightColumn = CursorUtil.getColumnIndexOrThrow(cursor, "weight");
            int heightColumn = CursorUtil.getColumnIndexOrThrow(cursor, "height");
            int caloriesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "calories");
            int exercisesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "exercises");
            // Presizing to getCount() avoids regrowing the list. A cursor with 0 rows gives an
            // empty list of capacity 0.
            ArrayList<DayEntry> rows = new ArrayList<>(cursor.getCount());

            while(true) {
                // The loop visits each row once, from the first to the last.
                while(cursor.moveToNext()) {
                    long id = cursor.getLong(idColumn);
                    long timestamp = cursor.getLong(dateColumn);
                    // The date column holds a long that the converter maps back into a Date.
                    Date date = this.dao.dateConverter.timestampToDate(timestamp);
                    float weight = cursor.getFloat(weightColumn);
                    float height = cursor.getFloat(heightColumn);
                    float calories = cursor.getFloat(caloriesColumn);
                    int exercises = cursor.getInt(exercisesColumn);
                    DayEntry entry = new DayEntry(id, date, weight, height, calories, exercises);
                    rows.add(entry);
                }

                // The outer while(true) exits here after a single pass.
                entries = rows;
                break;
            }
        } finally {
            cursor.close();
        }

        return entries;
    }

    /**
     * The statement is released on finalization rather than after call(), so repeated calls reuse
     * the same bound query.
     */
    @Override
    protected void finalize() {
        this.statement.release();
    }
}
