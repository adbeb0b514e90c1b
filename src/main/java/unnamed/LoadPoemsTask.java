/*
 * Loads the next page of a category's poems from Room on a background thread, then posts the
 * results to the main thread. There it appends the page, moves the offset on, sets the finished
 * and loading flags, hides the loading-more row and refreshes the list. All of the screen's state
 * is changed only on the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

import status.urdu.com.urdustatus.ActivityOfflineCategory;
import status.urdu.com.urdustatus.room.AppDatabase;
import status.urdu.com.urdustatus.room.PoetryEntity;

/**
 * Reads ActivityOfflineCategory's next page of poems from the offline store (on its executor);
 * a page shorter than PAGE_SIZE is the last. The list is refreshed on the main thread.
 */
public final class LoadPoemsTask implements Runnable {
    public static final int PAGE_SIZE = 20;
    public final ActivityOfflineCategory activity;
    public final int kind;

    public LoadPoemsTask(ActivityOfflineCategory activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The offset is the number of poems already loaded. For example, after two full pages it
        // is 40, and the query returns rows 40 to 59.
        List<PoetryEntity> page = AppDatabase.getDb(activity).poetryDao()
                .getPoemsByCategoryPaged(activity.dbName, PAGE_SIZE, activity.loadedCount);
        new Handler(Looper.getMainLooper()).post(() -> {
            activity.poems.addAll(page);
            // For example, a page of 12 rows moves loadedCount from 40 to 52, and because 12 is
            // less than 20 it also sets isFinished.
            activity.loadedCount += page.size();
            activity.isFinished = page.size() < PAGE_SIZE;
            // The flag is cleared only after the page has been added, so a new load cannot start
            // with the old offset.
            activity.isLoading = false;
            // The binding can be null, and then the loading-more row is simply not hidden.
            if (activity.binding != null) {
                activity.binding.loadingMore.setVisibility(View.GONE);
            }
            activity.refreshDisplayList();
        });
    }
}
