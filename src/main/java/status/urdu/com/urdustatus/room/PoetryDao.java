/*
 * Declares the operations on the poetry table: a bulk insert that replaces on key conflict, paged
 * and counted lookups by dbName, a substring search over text capped at 100 rows, and clearing the
 * table.
 */
package status.urdu.com.urdustatus.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface PoetryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<PoetryEntity> poetryList);

    @Query("SELECT * FROM poetry WHERE dbName = :dbName ORDER BY id DESC LIMIT :limit OFFSET :offset")
    List<PoetryEntity> getPoemsByCategoryPaged(String dbName, int limit, int offset);

    @Query("SELECT COUNT(*) FROM poetry WHERE dbName = :dbName")
    int countPoemsByCategory(String dbName);

    @Query("SELECT * FROM poetry WHERE text LIKE '%' || :query || '%' GROUP BY text ORDER BY id DESC LIMIT 100")
    List<PoetryEntity> globalSearch(String query);

    @Query("DELETE FROM poetry")
    void deleteAll();
}
