/*
 * Room access to the ai_limit table, queried by a date string. It can look up one row for a date,
 * insert or update a row, and delete each row whose date differs from the given one.
 */
package status.urdu.com.urdustatus.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

@Dao
public interface AiLimitDao {

    /**
     * Returns null when no row has that date; LIMIT 1 keeps the result to a single row.
     */
    @Query("SELECT * FROM ai_limit WHERE date = :date LIMIT 1")
    AiLimitEntity getLimitByDate(String date);

    /**
     * With REPLACE, a row whose key already exists overwrites the old one instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AiLimitEntity entity);

    @Update
    void update(AiLimitEntity entity);

    // Puraane records delete karne ke liye function
    @Query("DELETE FROM ai_limit WHERE date != :today")
    void deleteOldLimits(String today);
}
