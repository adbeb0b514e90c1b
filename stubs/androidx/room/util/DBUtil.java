// Stand-in for androidx.room.util.DBUtil: runs DAO work on the database's connection, in a transaction when asked.
package androidx.room.util;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLite;

public final class DBUtil {
    private DBUtil() {
    }

    public static <R> R performBlocking(RoomDatabase db, boolean isReadOnly, boolean inTransaction,
            Function1<? super SQLiteConnection, ? extends R> block) {
        SQLiteDatabase database = isReadOnly
                ? db.getOpenHelper().getReadableDatabase() : db.getOpenHelper().getWritableDatabase();
        // Each call wraps the open helper's database in a new connection; Room takes one from its
        // connection pool.
        SQLiteConnection connection = new SQLiteConnection(database);
        if (!inTransaction) {
            return block.invoke(connection);
        }
        database.beginTransaction();
        try {
            R result = block.invoke(connection);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    public static void dropFtsSyncTriggers(SQLiteConnection connection) {
        List<String> triggers = new ArrayList<>();
        SQLiteStatement statement = connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (statement.step()) {
                String name = statement.getText(0);
                if (name.startsWith("room_fts_content_sync_")) {
                    triggers.add(name);
                }
            }
        } finally {
            statement.close();
        }
        for (String trigger : triggers) {
            SQLite.execSQL(connection, "DROP TRIGGER IF EXISTS " + trigger);
        }
    }
}
