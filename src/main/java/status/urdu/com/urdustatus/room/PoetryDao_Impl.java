/*
 * Carries out the poetry table operations on a RoomDatabase in the same way as the category DAO. A
 * single insert adapter binds PoetryEntity fields for INSERT OR REPLACE. Each read prepares its
 * SQL, binds its arguments, maps rows into PoetryEntity objects and closes the statement in
 * finally. All calls block through DBUtil.performBlocking. Inserts and deleteAll run writable
 * inside a transaction, and the three reads run read-only without one.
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
public final class PoetryDao_Impl implements PoetryDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<PoetryEntity> __insertAdapterOfPoetryEntity;

  public PoetryDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfPoetryEntity = new EntityInsertAdapter<PoetryEntity>() {
      @Override
      public void bind(final SQLiteStatement statement,
          final PoetryEntity entity) {
        // nullif in the SQL turns an id of 0 into NULL, so SQLite assigns a new key, while a
        // nonzero id replaces the existing row with that id. Positions 1 to 5 follow the column
        // order in createQuery.
        statement.bindLong(1, entity.id);
        if (entity.dbName == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.dbName);
        }
        if (entity.categoryName == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.categoryName);
        }
        if (entity.groupName == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.groupName);
        }
        if (entity.text == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.text);
        }
      }

      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `poetry` (`id`,`dbName`,`categoryName`,`groupName`,`text`) VALUES (nullif(?, 0),?,?,?,?)";
      }
    };
  }

  @Override
  public void insertAll(final List<PoetryEntity> poetryList) {
    // Runs on a writable connection inside one transaction, so a failure part way leaves none of
    // the list inserted.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfPoetryEntity.insert(_connection, poetryList);
      return null;
    });
  }

  @Override
  public List<PoetryEntity> getPoemsByCategoryPaged(final String dbName, final int limit,
      final int offset) {
    // Rows come highest id first. For example, limit 20 and offset 40 skip the 40 highest ids and
    // return the next 20, so further pages follow by raising offset in steps of limit.
    final String _sql = "SELECT * FROM poetry WHERE dbName = ? ORDER BY id DESC LIMIT ? OFFSET ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null dbName binds SQL NULL, which matches no row, so the page comes back empty.
        if (dbName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, dbName);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, limit);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, offset);
        // Columns are found by name before stepping, so the mapping does not depend on the table's
        // column order; a missing column throws.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfDbName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbName");
        final int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryName");
        final int _columnIndexOfGroupName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "groupName");
        final int _columnIndexOfText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "text");
        final List<PoetryEntity> _result = new ArrayList<PoetryEntity>();
        while (_stmt.step()) {
          final String _tmpDbName;
          if (_stmt.isNull(_columnIndexOfDbName)) {
            _tmpDbName = null;
          } else {
            _tmpDbName = _stmt.getText(_columnIndexOfDbName);
          }
          final String _tmpCategoryName;
          if (_stmt.isNull(_columnIndexOfCategoryName)) {
            _tmpCategoryName = null;
          } else {
            _tmpCategoryName = _stmt.getText(_columnIndexOfCategoryName);
          }
          final String _tmpGroupName;
          if (_stmt.isNull(_columnIndexOfGroupName)) {
            _tmpGroupName = null;
          } else {
            _tmpGroupName = _stmt.getText(_columnIndexOfGroupName);
          }
          final String _tmpText;
          if (_stmt.isNull(_columnIndexOfText)) {
            _tmpText = null;
          } else {
            _tmpText = _stmt.getText(_columnIndexOfText);
          }
          // The constructor takes no id, so the key is set afterwards, narrowed from the stored
          // long to int.
          final PoetryEntity _item = new PoetryEntity(_tmpDbName,_tmpCategoryName,_tmpGroupName,_tmpText);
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
  public int countPoemsByCategory(final String dbName) {
    final String _sql = "SELECT COUNT(*) FROM poetry WHERE dbName = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (dbName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, dbName);
        }
        final int _result;
        // COUNT(*) gives one row even when nothing matches, holding 0; the else branch also yields
        // 0 if no row comes back at all.
        if (_stmt.step()) {
          _result = (int) (_stmt.getLong(0));
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<PoetryEntity> globalSearch(final String query) {
    // The argument is wrapped in % on both sides, so it matches anywhere in text, and a null query
    // makes the pattern NULL so that no row matches. GROUP BY text collapses rows with identical
    // text into one result row, and LIMIT caps the list at 100.
    final String _sql = "SELECT * FROM poetry WHERE text LIKE '%' || ? || '%' GROUP BY text ORDER BY id DESC LIMIT 100";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (query == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, query);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfDbName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbName");
        final int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryName");
        final int _columnIndexOfGroupName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "groupName");
        final int _columnIndexOfText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "text");
        final List<PoetryEntity> _result = new ArrayList<PoetryEntity>();
        while (_stmt.step()) {
          final String _tmpDbName;
          if (_stmt.isNull(_columnIndexOfDbName)) {
            _tmpDbName = null;
          } else {
            _tmpDbName = _stmt.getText(_columnIndexOfDbName);
          }
          final String _tmpCategoryName;
          if (_stmt.isNull(_columnIndexOfCategoryName)) {
            _tmpCategoryName = null;
          } else {
            _tmpCategoryName = _stmt.getText(_columnIndexOfCategoryName);
          }
          final String _tmpGroupName;
          if (_stmt.isNull(_columnIndexOfGroupName)) {
            _tmpGroupName = null;
          } else {
            _tmpGroupName = _stmt.getText(_columnIndexOfGroupName);
          }
          final String _tmpText;
          if (_stmt.isNull(_columnIndexOfText)) {
            _tmpText = null;
          } else {
            _tmpText = _stmt.getText(_columnIndexOfText);
          }
          // Uses the same row-to-entity mapping as getPoemsByCategoryPaged, with id set after
          // construction.
          final PoetryEntity _item = new PoetryEntity(_tmpDbName,_tmpCategoryName,_tmpGroupName,_tmpText);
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
  public void deleteAll() {
    // A single step runs the DELETE, which clears every poetry row; the transaction means it
    // applies fully or not at all.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM poetry";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Returns an empty list because all columns are int or String and need no converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
