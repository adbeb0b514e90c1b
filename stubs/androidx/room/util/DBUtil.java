// Stand-in for androidx.room.util.DBUtil: runs DAO work on the database's connection, in a transaction when asked.
package androidx.room.util;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import unnamed.DatabaseConnection;
import unnamed.DbStatement;
import unnamed.SqlStatements;

public final class DBUtil {
    private DBUtil() {
    }

    public static <R> R performBlocking(RoomDatabase db, boolean isReadOnly, boolean inTransaction,
            Function1<? super DatabaseConnection, ? extends R> block) {
        SQLiteDatabase database = isReadOnly
                ? db.getOpenHelper().getReadableDatabase() : db.getOpenHelper().getWritableDatabase();
        DatabaseConnection connection = new DatabaseConnection(database);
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

    public static void dropFtsSyncTriggers(DatabaseConnection connection) {
        List<String> triggers = new ArrayList<>();
        DbStatement statement = connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'");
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
            SqlStatements.execute(connection, "DROP TRIGGER IF EXISTS " + trigger);
        }
    }
}
