// Stands in for Room's runtime (androidx.room InvalidationTracker), kept minimal: it holds the tables and the open database.
package e.q;

import java.util.Map;
import java.util.Set;

public class f_2 {
    public final RoomDatabase database;
    public final String[] tableNames;
    public volatile e.s.a.b db;

    public f_2(RoomDatabase database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables, String... tableNames) {
        this.database = database;
        this.tableNames = tableNames;
    }

    public void a(e.s.a.b db) {
        this.db = db;
    }
}
