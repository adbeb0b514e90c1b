// Stand-in for androidx.sqlite.SQLite (execSQL extension): runs one statement to completion.
package unnamed;

public final class SqlStatements {
    private SqlStatements() {
    }

    public static void execute(DatabaseConnection connection, String sql) {
        DbStatement statement = connection.prepare(sql);
        try {
            statement.step();
        } finally {
            statement.close();
        }
    }
}
