/*
 * Defines one row of the poetry table: an auto-assigned int key, the dbName it is filed under, its
 * category and group names and the text, indexed on dbName for the per-category queries.
 */
package status.urdu.com.urdustatus.room;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

@Entity(tableName = "poetry", indices = @Index(value = "dbName"))
public class PoetryEntity {

    @PrimaryKey(autoGenerate = true)
    public int id;

    public String dbName;
    public String categoryName;
    public String groupName;
    public String text;

    public PoetryEntity(String dbName, String categoryName, String groupName, String text) {
        this.dbName = dbName;
        this.categoryName = categoryName;
        this.groupName = groupName;
        this.text = text;
    }
}
