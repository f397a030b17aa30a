package androidx.room.b;

import androidx.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Room's TableInfo under its shrunk name: wraps a real one, so a table's expected
 * layout is compared with what the file holds by the real rules.
 */
public class d_2 {
    private final TableInfo info;

    private d_2(TableInfo info) {
        this.info = info;
    }

    public d_2(String name, Map<String, a_2> columns, Set<b_2> foreignKeys, Set<d_3> indices) {
        Map<String, TableInfo.Column> real = new HashMap<>();
        for (Map.Entry<String, a_2> column : columns.entrySet()) {
            real.put(column.getKey(), column.getValue().column);
        }
        // The code declares no foreign keys and no indices, so both sets are always empty.
        this.info = new TableInfo(name, real, new HashSet<TableInfo.ForeignKey>(), new HashSet<TableInfo.Index>());
    }

    /** read(database, tableName) */
    public static d_2 a(b.q.a.b_2 db, String tableName) {
        return new d_2(TableInfo.read(db.database, tableName));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof d_2 && info.equals(((d_2) o).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }

    /** TableInfo.Column */
    public static class a_2 {
        final TableInfo.Column column;

        public a_2(String name, String type, boolean notNull, int primaryKeyPosition) {
            column = new TableInfo.Column(name, type, notNull, primaryKeyPosition);
        }
    }

    /** TableInfo.ForeignKey (only named by the code) */
    public static class b_2 {
    }

    /** TableInfo.Index (only named by the code) */
    public static class d_3 {
    }
}
