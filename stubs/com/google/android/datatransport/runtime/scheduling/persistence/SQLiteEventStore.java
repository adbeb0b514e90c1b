// Stand-in for datatransport's com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore:
// its database, clock and cleanup age.
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public abstract class SQLiteEventStore {
    public Clock clock;
    public Config config;

    public abstract SQLiteDatabase database();

    public abstract Object inTransaction(Object work);

    public abstract void recordLogEventDropped(int count, LogEventDropped.Reason reason, String logSource);

    public static Object tryWithCursor(Cursor cursor, Object function) {
        // Never applies function and returns null; datatransport applies it to the cursor before
        // closing.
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
