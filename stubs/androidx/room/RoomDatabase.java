// Stand-in for androidx.room.RoomDatabase: opens the database with android's SQLiteOpenHelper and runs the open delegate.
package androidx.room;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;

import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLite;

public abstract class RoomDatabase {
    private SQLiteOpenHelper openHelper;
    private InvalidationTracker invalidationTracker;

    protected abstract RoomOpenDelegate createOpenDelegate();

    protected abstract InvalidationTracker createInvalidationTracker();

    public abstract void clearAllTables();

    public abstract Map<Class<?>, List<Class<?>>> getRequiredTypeConverters();

    public abstract Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs();

    public abstract List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs);

    /** Android's open helper here (Room's is a SupportSQLiteOpenHelper); the database opens on first use. */
    public SQLiteOpenHelper getOpenHelper() {
        return openHelper;
    }

    public void internalInitInvalidationTracker(SQLiteConnection connection) {
        invalidationTracker.internalInit(connection);
    }

    protected void performClear(boolean hasForeignKeys, String... tableNames) {
        // hasForeignKeys is ignored here; Room uses it to relax foreign-key enforcement while
        // deleting, and afterwards compacts the database file.
        DBUtil.performBlocking(this, false, true, connection -> {
            for (String table : tableNames) {
                SQLite.execSQL(connection, "DELETE FROM `" + table + "`");
            }
            return null;
        });
    }

    void init(Context context, String name, boolean destructiveFallback) {
        RoomOpenDelegate delegate = createOpenDelegate();
        invalidationTracker = createInvalidationTracker();
        openHelper = new SQLiteOpenHelper(context, name, null, delegate.version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                SQLiteConnection connection = new SQLiteConnection(db);
                delegate.createAllTables(connection);
                delegate.onCreate(connection);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                // No migrations are looked up here; Room first runs a registered migration path
                // and only throws or falls back when none covers the versions.
                if (!destructiveFallback) {
                    throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion
                            + " was required but not found.");
                }
                SQLiteConnection connection = new SQLiteConnection(db);
                delegate.dropAllTables(connection);
                delegate.createAllTables(connection);
            }

            @Override
            public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                onUpgrade(db, oldVersion, newVersion);
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                SQLiteConnection connection = new SQLiteConnection(db);
                checkIdentity(delegate, connection);
                delegate.onOpen(connection);
            }
        };
    }

    // As Room: a stored identity hash must match; without one the live schema is validated and the hash stored.
    private static void checkIdentity(RoomOpenDelegate delegate, SQLiteConnection connection) {
        String found = null;
        boolean hasMaster;
        SQLiteStatement statement = connection.prepare(
                "SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = 'room_master_table'");
        try {
            hasMaster = statement.step();
        } finally {
            statement.close();
        }
        if (hasMaster) {
            statement = connection.prepare("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1");
            try {
                if (statement.step()) {
                    found = statement.getText(0);
                }
            } finally {
                statement.close();
            }
            if (!delegate.identityHash.equals(found) && !delegate.legacyIdentityHash.equals(found)) {
                throw new IllegalStateException("Room cannot verify the data integrity. Looks like you've changed"
                        + " schema but forgot to update the version number. Expected identity hash: "
                        + delegate.identityHash + ", found: " + found);
            }
            return;
        }
        RoomOpenDelegate.ValidationResult result = delegate.onValidateSchema(connection);
        if (!result.isValid) {
            throw new IllegalStateException("Pre-packaged database has an invalid schema: " + result.expectedFoundMsg);
        }
        delegate.onPostMigrate(connection);
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '"
                + delegate.identityHash + "')");
    }

    public static class Builder<T extends RoomDatabase> {
        private final Context context;
        private final Class<T> klass;
        private final String name;
        private boolean destructiveFallback;

        Builder(Context context, Class<T> klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        public Builder<T> fallbackToDestructiveMigration() {
            destructiveFallback = true;
            return this;
        }

        /** Instantiates the generated class named like Room's, {@code <Database>_Impl}, in the same package. */
        public T build() {
            T db;
            try {
                String implName = klass.getName() + "_Impl";
                db = klass.cast(Class.forName(implName, true, klass.getClassLoader()).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + klass.getName(), e);
            }
            // Required type converters and auto-migration specs are never checked here, unlike
            // Room's build.
            db.init(context, name, destructiveFallback);
            return db;
        }
    }
}
