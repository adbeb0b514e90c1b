// Stand-in for androidx.sqlite.SQLiteConnection: a connection over an android.database.sqlite.SQLiteDatabase.
package androidx.sqlite;

import android.database.sqlite.SQLiteDatabase;

/**
 * Lacks close, unlike androidx's SQLiteConnection.
 */
public class SQLiteConnection {
    final SQLiteDatabase db;

    public SQLiteConnection(SQLiteDatabase db) {
        this.db = db;
    }

    public SQLiteStatement prepare(String sql) {
        return new SQLiteStatement(db, sql);
    }
}
