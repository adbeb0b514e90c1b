// Stand-in for datatransport's SQLiteEventStore: its database, clock and cleanup age.
package store;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import metrics.DropReason;

public abstract class EventStoreBase {
    public Clock clock;
    public Config config;

    public abstract SQLiteDatabase database();

    public abstract Object inTransaction(Object work);

    public abstract void recordLogEventDropped(int count, DropReason reason, String logSource);

    public static Object tryWithCursor(Cursor cursor, Object function) {
        cursor.close();
        return null;
    }

    public interface Clock {
        long getTime();
    }

    public static class Config {
        public long eventCleanUpAge;
    }
}
