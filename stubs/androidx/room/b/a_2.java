package androidx.room.b;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/**
 * Stand-in for Room's CursorUtil under its shrunk name: hands on to the real one.
 */
public class a_2 {
    /** getColumnIndexOrThrow */
    public static int a(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
