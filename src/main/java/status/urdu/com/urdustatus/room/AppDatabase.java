/*
 * Room database for the categories and poetry tables, opened once per process through getDb and
 * then shared. Its two DAOs are supplied by the AppDatabase_Impl subclass.
 */
package status.urdu.com.urdustatus.room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

@Database(entities = {CategoryEntity.class, PoetryEntity.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public abstract CategoryDao categoryDao();
    public abstract PoetryDao poetryDao();

    private static AppDatabase INSTANCE;

    // synchronized, so concurrent first calls still build only one instance. The application
    // context keeps the database from holding an activity alive. A version change with no
    // migration drops and recreates the tables, which discards their rows.
    public static synchronized AppDatabase getDb(Context context) {
        if (INSTANCE == null) {
            INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                    AppDatabase.class, "poetry_offline_db")
                    .fallbackToDestructiveMigration()
                    .build();
        }
        return INSTANCE;
    }
}
