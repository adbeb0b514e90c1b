/*
 * Room queries over the categories table: a bulk insert, the sorted distinct group names, the
 * categories in one group, and all categories. Each category list is sorted ascending by
 * categoryName.
 */
package status.urdu.com.urdustatus.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface CategoryDao {

    /**
     * Because of REPLACE and the unique dbName index, an entry whose dbName already exists
     * replaces the stored row rather than failing the whole batch.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<CategoryEntity> categories);

    /**
     * DISTINCT keeps a NULL group if any row lacks one, and SQLite sorts NULL first in ascending
     * order.
     */
    @Query("SELECT DISTINCT groupName FROM categories ORDER BY groupName ASC")
    List<String> getAllGroups();

    /**
     * Rows whose groupName is NULL never match, because = with NULL is not true in SQL.
     */
    @Query("SELECT * FROM categories WHERE groupName = :group ORDER BY categoryName ASC")
    List<CategoryEntity> getCategoriesByGroup(String group);

    @Query("SELECT * FROM categories ORDER BY categoryName ASC")
    List<CategoryEntity> getAll();
}
