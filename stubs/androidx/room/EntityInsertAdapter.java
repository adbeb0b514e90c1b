// Stand-in for androidx.room.EntityInsertAdapter: binds each entity into one prepared INSERT and runs it.
package androidx.room;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public abstract class EntityInsertAdapter<T> {
    protected abstract String createQuery();

    protected abstract void bind(SQLiteStatement statement, T entity);

    public final void insert(SQLiteConnection connection, Iterable<? extends T> entities) {
        SQLiteStatement statement = connection.prepare(createQuery());
        try {
            // Null entities reach bind here; Room skips them.
            for (T entity : entities) {
                bind(statement, entity);
                statement.step();
                statement.reset();
            }
        } finally {
            statement.close();
        }
    }
}
