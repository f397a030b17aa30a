/*
 * Maps every row of the workout query into an ExerciseSet, in cursor order, for the Flowable built
 * in WorkoutDaoImpl.getAll. The dao supplies the database and the converter that parses the two
 * JSON language columns into Translations. An empty table gives an empty list. The statement stays
 * bound so that Room can rerun call() on each table change, and it is released in finalize.
 */
package app.data.dao;

import android.database.Cursor;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.model.ExerciseSet;
import app.model.Translations;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class WorkoutListLoader implements Callable<java.util.List<app.model.ExerciseSet>> {
    final WorkoutDaoImpl dao;
    final RoomSQLiteQuery statement;
    WorkoutListLoader(WorkoutDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public List<ExerciseSet> call() {
        // The cursor is closed in the finally block even if parsing a row throws.
        Cursor cursor = DBUtil.query(dao.database, this.statement, false);

        List<ExerciseSet> workouts;
        try {
            // All thirteen column indexes are resolved by name before any row is read. A missing
            // column throws IllegalArgumentException and produces no partial list.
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
            // Presizing to the row count means that, with 8 workouts, the list fills without
            // resizing.
            ArrayList<ExerciseSet> rows = new ArrayList<>(cursor.getCount());

            while(true) {
                // The inner loop consumes every row; the outer loop runs only once.
                while(cursor.moveToNext()) {
                    String id = cursor.getString(idColumn);
                    String title = cursor.getString(titleColumn);
                    String description = cursor.getString(descriptionColumn);
                    int timeDefault = cursor.getInt(timeDefaultColumn);
                    int countDefault = cursor.getInt(countDefaultColumn);
                    String video = cursor.getString(videoColumn);
                    String anim = cursor.getString(animColumn);
                    int type = cursor.getInt(typeColumn);
                    // The integer flag becomes a boolean, with any nonzero value meaning true.
                    boolean isTwoSides = cursor.getInt(isTwoSidesColumn) != 0;
                    float calories = cursor.getFloat(caloriesColumn);
                    int group = cursor.getInt(groupColumn);
                    // The json variable is reused: first the title translations are parsed, then
                    // the description translations.
                    String json = cursor.getString(titleLanguageColumn);
                    Translations titles = this.dao.converter.jsonToStringMap(json);
                    json = cursor.getString(descriptionLanguageColumn);
                    // The arguments follow the constructor order: the identifying strings, the
                    // defaults, the media, then the type, flag, calories, group and the two
                    // Translations.
                    ExerciseSet workout = new ExerciseSet(id, title, description, timeDefault, countDefault, video, anim, type, isTwoSides, calories, group, titles, this.dao.converter.jsonToStringMap(json));
                    rows.add(workout);
                }

                // The list is published only after the whole cursor has been read.
                workouts = rows;
                break;
            }
        } finally {
            cursor.close();
        }

        return workouts;
    }

    /**
     * Since RxRoom may call call() many times with the same statement, release is left to
     * finalization.
     */
    @Override
    protected void finalize() {
        this.statement.release();
    }
}
