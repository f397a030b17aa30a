/*
 * Room data access for the workout table, built on a RoomDatabase. getAll returns a Flowable that
 * reruns a WorkoutListLoader whenever the table changes. insertAll writes a batch in one
 * transaction. findByName reads a single row synchronously. The converter field is shared with
 * WorkoutListLoader and turns the two JSON language columns into Translations.
 */
package app.data.dao;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.model.ExerciseSet;
import app.model.Translations;
import com.test.femalefitness.modul.data.room.RoomTypeConverters;
import io.reactivex.Flowable;
import java.util.List;

public final class WorkoutDaoImpl implements WorkoutDao {
    /**
     * This converter is also read by WorkoutListLoader through the dao reference.
     */
    final RoomTypeConverters converter = new RoomTypeConverters();
    final RoomDatabase database;
    private final EntityInsertionAdapter insertionAdapter;
    private final EntityDeletionOrUpdateAdapter deletionAdapter;

    public WorkoutDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new WorkoutInsertAdapter(this, database);
        this.deletionAdapter = new WorkoutDeletionAdapter(this, database);
    }

    @Override
    public Flowable<List<app.model.ExerciseSet>> getAll() {
        // The query has no parameters, so 0 argument slots are acquired.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM `workout`", 0);
        // RxRoom observes the "workout" table and re-runs the loader on each change. The loader's
        // finalize releases this query.
        return RxRoom.createFlowable(this.database, new String[]{"workout"}, new WorkoutListLoader(this, query));
    }

    @Override
    public void insertAll(List<ExerciseSet> sets) {
        // All items go in one transaction. If insert throws, setTransactionSuccessful is skipped
        // and endTransaction rolls the whole batch back.
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(sets);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public app.model.ExerciseSet findByName(String id) {
        // LIKE with no wildcards in the argument compares whole text, and in SQLite that
        // comparison ignores ASCII case. LIMIT 1 keeps at most one row.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM `workout` WHERE id LIKE ? LIMIT 1", 1);
        // A null id binds SQL NULL. Because `id LIKE NULL` matches no row, the method then returns
        // null.
        if(id == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, id);
        }

        Cursor cursor = DBUtil.query(this.database, query, false);

        ExerciseSet result;
        try {
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int titleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int descriptionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int timeDefaultColumn = CursorUtil.getColumnIndexOrThrow(cursor, "timeDefault");
            int countDefaultColumn = CursorUtil.getColumnIndexOrThrow(cursor, "countDefault");
            int videoColumn = CursorUtil.getColumnIndexOrThrow(cursor, "video");
            int animColumn = CursorUtil.getColumnIndexOrThrow(cursor, "anim");
            int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int isTwoSidesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isTwoSides");
            int caloriesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "calories");
            int groupColumn = CursorUtil.getColumnIndexOrThrow(cursor, "group");
            int titleLanguageColumn = CursorUtil.getColumnIndexOrThrow(cursor, "title_language");
            int descriptionLanguageColumn = CursorUtil.getColumnIndexOrThrow(cursor, "description_language");
            // Only the first row is mapped. The return inside the try still runs the finally block
            // first.
            if(cursor.moveToFirst()) {
                String rowId = cursor.getString(idColumn);
                String title = cursor.getString(titleColumn);
                String description = cursor.getString(descriptionColumn);
                int timeDefault = cursor.getInt(timeDefaultColumn);
                int countDefault = cursor.getInt(countDefaultColumn);
                String video = cursor.getString(videoColumn);
                String anim = cursor.getString(animColumn);
                int type = cursor.getInt(typeColumn);
                boolean isTwoSides;
                // The flag is stored as an integer, and any nonzero value reads as true. For
                // example, 2 gives true and 0 gives false.
                if(cursor.getInt(isTwoSidesColumn) != 0) {
                    isTwoSides = true;
                } else {
                    isTwoSides = false;
                }

                float calories = cursor.getFloat(caloriesColumn);
                int group = cursor.getInt(groupColumn);
                String json = cursor.getString(titleLanguageColumn);
                // Both language columns hold JSON that the converter parses into Translations.
                Translations titles = this.converter.jsonToStringMap(json);
                json = cursor.getString(descriptionLanguageColumn);
                result = new ExerciseSet(rowId, title, description, timeDefault, countDefault, video, anim, type, isTwoSides, calories, group, titles, this.converter.jsonToStringMap(json));
                return result;
            }

            // Reached only when the cursor has no rows, so the caller gets null rather than an
            // exception.
            result = null;
        } finally {
            cursor.close();
            // Unlike the Flowable path, this query is used once, so it is released right after the
            // cursor closes.
            query.release();
        }

        return result;
    }
}
