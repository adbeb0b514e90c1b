// Stand-in for androidx.room.EntityInsertAdapter: binds each entity into one prepared INSERT and runs it.
package androidx.room;

import unnamed.DatabaseConnection;
import unnamed.DbStatement;

public abstract class EntityInsertAdapter<T> {
    protected abstract String createQuery();

    protected abstract void bind(DbStatement statement, T entity);

    public final void insert(DatabaseConnection connection, Iterable<? extends T> entities) {
        DbStatement statement = connection.prepare(createQuery());
        try {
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
