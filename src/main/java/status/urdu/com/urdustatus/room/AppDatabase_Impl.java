/*
 * Concrete Room database for AppDatabase. Its open delegate creates the categories and poetry
 * tables with their indexes, drops them for a destructive migration, and on open checks that the
 * live schema matches the expected columns and indexes. It also tracks changes on both tables,
 * clears them on request, and hands out one lazily created instance of each DAO.
 */
package status.urdu.com.urdustatus.room;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLite;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * volatile so that the unlocked first read in categoryDao sees a fully built instance published
   * by another thread.
   */
  private volatile CategoryDao _categoryDao;

  private volatile PoetryDao _poetryDao;

  @Override
  public RoomOpenDelegate createOpenDelegate() {
    // The first argument is the schema version and matches version = 1 in the @Database
    // annotation. The first string is the same value that createAllTables writes into
    // room_master_table, and Room compares the two on later opens to tell whether the stored
    // schema still matches.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "8ece5af2e6266737c9777397aee38c59", "be32cffaa85391d2b9b06f5aa54a78e4") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // Each categories row gets an auto-increment id. Because the index below makes dbName
        // unique, the REPLACE insert in CategoryDao replaces an existing row with the same dbName
        // instead of failing.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `categories` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupName` TEXT, `categoryName` TEXT, `dbName` TEXT)");
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_categories_dbName` ON `categories` (`dbName`)");
        // A non-unique index on groupName serves the group filter and the DISTINCT group query.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_categories_groupName` ON `categories` (`groupName`)");
        // poetry has no unique constraint, so many rows can share a dbName; that column is indexed
        // for lookups.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `poetry` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dbName` TEXT, `categoryName` TEXT, `groupName` TEXT, `text` TEXT)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_poetry_dbName` ON `poetry` (`dbName`)");
        // room_master_table holds one row at the fixed key 42. INSERT OR REPLACE keeps it a single
        // row and rewrites the stored hash.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8ece5af2e6266737c9777397aee38c59')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Only the two entity tables are dropped. room_master_table stays and gets rewritten by
        // createAllTables.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `categories`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `poetry`");
      }

      // No extra setup is needed after the tables are first created.
      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Runs on every open so that the invalidation tracker watches categories and poetry on
        // this connection, and observers of those tables get change notices.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Runs before any migration step is applied.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @NonNull
      @Override
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // The expected categories table: id is the only non-null column and is primary key
        // position 1, and the other three are nullable TEXT with no default.
        final HashMap<String, TableInfo.Column> _columnsCategories = new HashMap<String, TableInfo.Column>(4);
        _columnsCategories.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("groupName", new TableInfo.Column("groupName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("dbName", new TableInfo.Column("dbName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategories = new HashSet<TableInfo.Index>(2);
        _indicesCategories.add(new TableInfo.Index("index_categories_dbName", true, Arrays.asList("dbName"), Arrays.asList("ASC")));
        _indicesCategories.add(new TableInfo.Index("index_categories_groupName", false, Arrays.asList("groupName"), Arrays.asList("ASC")));
        final TableInfo _infoCategories = new TableInfo("categories", _columnsCategories, _foreignKeysCategories, _indicesCategories);
        // TableInfo.read loads the actual columns, foreign keys and indexes from SQLite, and
        // equals compares them with the expected set. Any difference, such as a missing index or a
        // changed type, fails validation with both descriptions in the message, and opening stops.
        final TableInfo _existingCategories = TableInfo.read(connection, "categories");
        if (!_infoCategories.equals(_existingCategories)) {
          return new RoomOpenDelegate.ValidationResult(false, "categories(status.urdu.com.urdustatus.room.CategoryEntity).\n"
                  + " Expected:\n" + _infoCategories + "\n"
                  + " Found:\n" + _existingCategories);
        }
        // The same check for poetry: five columns and one non-unique dbName index.
        final HashMap<String, TableInfo.Column> _columnsPoetry = new HashMap<String, TableInfo.Column>(5);
        _columnsPoetry.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoetry.put("dbName", new TableInfo.Column("dbName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoetry.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoetry.put("groupName", new TableInfo.Column("groupName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoetry.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPoetry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPoetry = new HashSet<TableInfo.Index>(1);
        _indicesPoetry.add(new TableInfo.Index("index_poetry_dbName", false, Arrays.asList("dbName"), Arrays.asList("ASC")));
        final TableInfo _infoPoetry = new TableInfo("poetry", _columnsPoetry, _foreignKeysPoetry, _indicesPoetry);
        final TableInfo _existingPoetry = TableInfo.read(connection, "poetry");
        if (!_infoPoetry.equals(_existingPoetry)) {
          return new RoomOpenDelegate.ValidationResult(false, "poetry(status.urdu.com.urdustatus.room.PoetryEntity).\n"
                  + " Expected:\n" + _infoPoetry + "\n"
                  + " Found:\n" + _existingPoetry);
        }
        // Both tables matched, so opening continues.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so both maps are empty and only the two real tables are
    // watched.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "categories", "poetry");
  }

  @Override
  public void clearAllTables() {
    // false because neither table declares foreign keys (both foreign-key sets above are empty);
    // rows in both tables are deleted.
    super.performClear(false, "categories", "poetry");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO's converter list comes from its implementation class, and Room uses this map to
    // check that every converter the DAOs need has been supplied.
    _typeConvertersMap.put(CategoryDao.class, CategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PoetryDao.class, PoetryDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared, so the set is empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations exist, so a version change falls to the destructive fallback set in
    // getDb.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public CategoryDao categoryDao() {
    // Double-checked locking: the fast path returns without locking. Inside the lock, the null
    // check is repeated so that two threads racing past the first check still create only one
    // CategoryDao_Impl.
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      synchronized(this) {
        if(_categoryDao == null) {
          _categoryDao = new CategoryDao_Impl(this);
        }
        return _categoryDao;
      }
    }
  }

  @Override
  public PoetryDao poetryDao() {
    // Same pattern for PoetryDao, with its own volatile field.
    if (_poetryDao != null) {
      return _poetryDao;
    } else {
      synchronized(this) {
        if(_poetryDao == null) {
          _poetryDao = new PoetryDao_Impl(this);
        }
        return _poetryDao;
      }
    }
  }
}
