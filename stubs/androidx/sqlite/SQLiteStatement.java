// Stand-in for androidx.sqlite.SQLiteStatement: queries step through an android SQLiteCursor, other statements execute.
package androidx.sqlite;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;

import java.util.HashMap;
import java.util.Map;

/**
 * Only text, long and null binding and reading exist here, without the library's blob, double,
 * column type and clearBindings members.
 */
public class SQLiteStatement {
    private final SQLiteDatabase db;
    private final String sql;
    private final boolean query;
    private final Map<Integer, Object> args = new HashMap<>();
    private Cursor cursor;
    private android.database.sqlite.SQLiteStatement exec;

    SQLiteStatement(SQLiteDatabase db, String sql) {
        this.db = db;
        this.sql = sql;
        int type = DatabaseUtils.getSqlStatementType(sql);
        this.query = type == DatabaseUtils.STATEMENT_SELECT || type == DatabaseUtils.STATEMENT_PRAGMA;
    }

    public void bindLong(int index, long value) {
        args.put(index, value);
    }

    public void bindText(int index, String value) {
        args.put(index, value);
    }

    public void bindNull(int index) {
        args.put(index, null);
    }

    /** Moves to the next row; a statement without rows runs and returns false. */
    public boolean step() {
        if (query) {
            return cursor().moveToNext();
        }
        if (exec == null) {
            exec = db.compileStatement(sql);
        }
        exec.clearBindings();
        bindTo(exec);
        exec.execute();
        return false;
    }

    public boolean isNull(int column) {
        return cursor().isNull(column);
    }

    public String getText(int column) {
        return cursor().getString(column);
    }

    public long getLong(int column) {
        return cursor().getLong(column);
    }

    public int getColumnCount() {
        return query ? cursor().getColumnCount() : 0;
    }

    public String getColumnName(int column) {
        return cursor().getColumnName(column);
    }

    /** Back to before the first row, keeping the bound values. */
    public void reset() {
        if (cursor != null) {
            cursor.close();
            cursor = null;
        }
    }

    public void close() {
        reset();
        if (exec != null) {
            exec.close();
            exec = null;
        }
    }

    private Cursor cursor() {
        if (cursor == null) {
            cursor = db.rawQueryWithFactory((database, driver, editTable, program) -> {
                bindTo(program);
                return new SQLiteCursor(driver, editTable, program);
            }, sql, null, null);
        }
        return cursor;
    }

    private void bindTo(SQLiteProgram program) {
        for (Map.Entry<Integer, Object> arg : args.entrySet()) {
            Object value = arg.getValue();
            if (value == null) {
                program.bindNull(arg.getKey());
            } else if (value instanceof Long) {
                program.bindLong(arg.getKey(), (Long) value);
            } else {
                program.bindString(arg.getKey(), (String) value);
            }
        }
    }
}
