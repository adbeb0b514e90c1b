/*
 * Stores and reads rows of the categories table through a RoomDatabase. Inserts go through one
 * insert adapter that binds each CategoryEntity's fields to an INSERT OR REPLACE statement. Each
 * query method prepares its own SQL, binds its arguments, steps through the rows and closes the
 * statement in a finally block. Every operation runs through DBUtil.performBlocking, so the
 * calling thread waits until the database work is done. Writes are flagged as non-read-only and
 * transactional, and reads as read-only with no transaction.
 */
package status.urdu.com.urdustatus.room;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.sqlite.SQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoryDao_Impl implements CategoryDao {
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and its binding rule; it is built once in the
  // constructor and reused by insertAll.
  private final EntityInsertAdapter<CategoryEntity> __insertAdapterOfCategoryEntity;

  public CategoryDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfCategoryEntity = new EntityInsertAdapter<CategoryEntity>() {
      @Override
      public void bind(final SQLiteStatement statement,
          final CategoryEntity entity) {
        // nullif in the SQL turns a bound 0 into NULL, so an entity with id 0 gets a fresh key
        // from SQLite, while a nonzero id replaces the row that has that id. Parameter positions 1
        // to 4 must match the column order in createQuery.
        statement.bindLong(1, entity.id);
        if (entity.groupName == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.groupName);
        }
        if (entity.categoryName == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.categoryName);
        }
        if (entity.dbName == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.dbName);
        }
      }

      @Override
      public String createQuery() {
        // REPLACE also applies to the unique dbName index: inserting a category whose dbName
        // already exists deletes the old row and inserts this one in its place.
        return "INSERT OR REPLACE INTO `categories` (`id`,`groupName`,`categoryName`,`dbName`) VALUES (nullif(?, 0),?,?,?)";
      }
    };
  }

  @Override
  public void insertAll(final List<CategoryEntity> categories) {
    // The arguments false, true ask for a writable connection inside one transaction, so the whole
    // list is inserted together or not at all.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfCategoryEntity.insert(_connection, categories);
      return null;
    });
  }

  @Override
  public List<CategoryEntity> getCategoriesByGroup(final String groupName) {
    final String _sql = "SELECT * FROM categories WHERE groupName = ? ORDER BY categoryName ASC";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null groupName binds SQL NULL, and since groupName = NULL is never true, the result is
        // then an empty list.
        if (groupName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, groupName);
        }
        // Column positions are looked up by name once, before the loop, and getColumnIndexOrThrow
        // throws if the result set lacks a column.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfGroupName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "groupName");
        final int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryName");
        final int _columnIndexOfDbName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbName");
        final List<CategoryEntity> _result = new ArrayList<CategoryEntity>();
        while (_stmt.step()) {
          final String _tmpGroupName;
          if (_stmt.isNull(_columnIndexOfGroupName)) {
            _tmpGroupName = null;
          } else {
            _tmpGroupName = _stmt.getText(_columnIndexOfGroupName);
          }
          final String _tmpCategoryName;
          if (_stmt.isNull(_columnIndexOfCategoryName)) {
            _tmpCategoryName = null;
          } else {
            _tmpCategoryName = _stmt.getText(_columnIndexOfCategoryName);
          }
          final String _tmpDbName;
          if (_stmt.isNull(_columnIndexOfDbName)) {
            _tmpDbName = null;
          } else {
            _tmpDbName = _stmt.getText(_columnIndexOfDbName);
          }
          // The constructor takes no id, so the key is copied in afterwards, narrowed from the
          // stored long to int.
          final CategoryEntity _item = new CategoryEntity(_tmpGroupName,_tmpCategoryName,_tmpDbName);
          _item.id = (int) (_stmt.getLong(_columnIndexOfId));
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Uses the same row mapping as getCategoriesByGroup, but over every row, sorted by categoryName.
  @Override
  public List<CategoryEntity> getAll() {
    final String _sql = "SELECT * FROM categories ORDER BY categoryName ASC";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfGroupName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "groupName");
        final int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryName");
        final int _columnIndexOfDbName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbName");
        final List<CategoryEntity> _result = new ArrayList<CategoryEntity>();
        while (_stmt.step()) {
          final String _tmpGroupName;
          if (_stmt.isNull(_columnIndexOfGroupName)) {
            _tmpGroupName = null;
          } else {
            _tmpGroupName = _stmt.getText(_columnIndexOfGroupName);
          }
          final String _tmpCategoryName;
          if (_stmt.isNull(_columnIndexOfCategoryName)) {
            _tmpCategoryName = null;
          } else {
            _tmpCategoryName = _stmt.getText(_columnIndexOfCategoryName);
          }
          final String _tmpDbName;
          if (_stmt.isNull(_columnIndexOfDbName)) {
            _tmpDbName = null;
          } else {
            _tmpDbName = _stmt.getText(_columnIndexOfDbName);
          }
          final CategoryEntity _item = new CategoryEntity(_tmpGroupName,_tmpCategoryName,_tmpDbName);
          _item.id = (int) (_stmt.getLong(_columnIndexOfId));
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<String> getAllGroups() {
    // DISTINCT folds repeated group names into one entry each; rows with a NULL groupName give a
    // single null entry, which sorts first in ascending order.
    final String _sql = "SELECT DISTINCT groupName FROM categories ORDER BY groupName ASC";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<String> _result = new ArrayList<String>();
        while (_stmt.step()) {
          final String _item;
          // Only one column is selected, so index 0 is read directly without a lookup by name.
          if (_stmt.isNull(0)) {
            _item = null;
          } else {
            _item = _stmt.getText(0);
          }
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns an empty list because every column maps to int or String, and neither needs a type
  // converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
