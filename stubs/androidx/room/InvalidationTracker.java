// Stand-in for androidx.room.InvalidationTracker: sets up Room's modification log.
package androidx.room;

import java.util.Map;
import java.util.Set;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLite;

public class InvalidationTracker {
    /**
     * Arguments ignored; Room keeps them to observe table changes.
     */
    public InvalidationTracker(RoomDatabase database, Map<String, String> shadowTablesMap,
            Map<String, Set<String>> viewTables, String... tableNames) {
    }

    void internalInit(SQLiteConnection connection) {
        SQLite.execSQL(connection, "CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log"
                + " (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
    }
}
