/*
 * Maps every row of a prepared Room query to a DayEntry and returns them in the order the cursor
 * yields them. It uses the dao's database and date converter. An empty result produces an empty
 * list. The statement is reused across calls and released in finalize.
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

class DayHistoryListReader implements Callable<java.util.List<app.model.DayEntry>> {
    final DayHistoryDaoImpl dao;
    final RoomSQLiteQuery statement;
    DayHistoryListReader(DayHistoryDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public List<DayEntry> call() {
        // The cursor opened here is always closed in the finally block below.
        Cursor cursor = DBUtil.query(dao.database, this.statement, false);

        List<DayEntry> entries;
        try {
            // Column positions come from names, so a change in SELECT column order does not shift
            // the values read.
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int dateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int weightColumn = CursorUtil.getColumnIndexOrThrow(cursor, "weight");
            int heightColumn = CursorUtil.getColumnIndexOrThrow(cursor, "height");
            int caloriesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "calories");
            int exercisesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "exercises");
            // The capacity equals the row count, so the list never resizes while it fills.
            ArrayList<DayEntry> rows = new ArrayList<>(cursor.getCount());

            while(true) {
                // Iteration stops when moveToNext() returns false, after the last row.
                while(cursor.moveToNext()) {
                    long id = cursor.getLong(idColumn);
                    long timestamp = cursor.getLong(dateColumn);
                    // The stored long is converted back to a Date through the dao's converter.
                    Date date = dao.dateConverter.timestampToDate(timestamp);
                    float weight = cursor.getFloat(weightColumn);
                    float height = cursor.getFloat(heightColumn);
                    float calories = cursor.getFloat(caloriesColumn);
                    int exercises = cursor.getInt(exercisesColumn);
                    DayEntry entry = new DayEntry(id, date, weight, height, calories, exercises);
                    rows.add(entry);
                }

                // The outer loop always ends after its single pass, here.
                entries = rows;
                break;
            }
        } finally {
            cursor.close();
        }

        return entries;
    }


    /**
     * call() leaves the statement bound so it can run again. It is released when this object is
     * finalized.
     */
    @Override
    protected void finalize() {
        this.statement.release();
    }
}
