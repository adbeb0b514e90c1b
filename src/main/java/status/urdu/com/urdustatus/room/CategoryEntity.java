/*
 * Defines one row of the categories table: an auto-assigned int key plus group, category and
 * storage names, with dbName unique and groupName indexed for lookups by group.
 */
package status.urdu.com.urdustatus.room;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

@Entity(tableName = "categories", indices = {@Index(value = "dbName", unique = true), @Index(value = "groupName")})
public class CategoryEntity {

    @PrimaryKey(autoGenerate = true)
    public int id;

    public String groupName;
    public String categoryName;
    public String dbName;

    public CategoryEntity(String groupName, String categoryName, String dbName) {
        this.groupName = groupName;
        this.categoryName = categoryName;
        this.dbName = dbName;
    }
}
