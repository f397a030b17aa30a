package androidx.room;

import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Room's InvalidationTracker under its shrunk name: it is the real one.
 */
public class i extends InvalidationTracker {
    public i(u database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables, String... tableNames) {
        super(database, shadowTablesMap, viewTables, tableNames);
    }
}
