/*
 * Defines a Room table with one text column, the primary key, so each date can be stored only
 * once.
 */
package status.urdu.com.urdustatus.room;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One row per day, keyed by the date string that AiLimitDao looks up.
 */
@Entity(tableName = "ai_limit")
public class AiLimitEntity {

    @PrimaryKey
    @NonNull
    public String date;
}
