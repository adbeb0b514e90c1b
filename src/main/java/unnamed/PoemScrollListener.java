/*
 * Turns a downward scroll near a list's end into a request for the next page on one of three
 * screens, chosen by kind. Kinds 0 and 1 call the screen's own loader. Kind 2 builds the follow-on
 * query itself, starting after the screen's lastDocument with a limit of 15, and registers this
 * same object as its completion listener. So onComplete only runs for kind 2, where it clears the
 * loading flag and hands a successful snapshot to onPageLoaded.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.QuerySnapshot;

import status.urdu.com.urdustatus.ActivityMyAllPost;
import status.urdu.com.urdustatus.ActivityOfflineCategory;
import status.urdu.com.urdustatus.ActivityOnlineCategory;

/**
 * Scroll listener (merged by the shrinker; kind picks the screen): a downward scroll near the end
 * of the list loads the next page. Kind 0: ActivityMyAllPost; kind 1: ActivityOfflineCategory;
 * kind 2: ActivityOnlineCategory, whose next 15 after lastDocument are merged here when they come.
 */
public final class PoemScrollListener extends RecyclerView.OnScrollListener implements OnCompleteListener<QuerySnapshot> {
    public final Object activity;
    /**
     * Selects the screen and the cast applied to activity: 1 offline category, 2 online category,
     * any other value the user's own posts.
     */
    public final int kind;

    public PoemScrollListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy <= 0) return;
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // Within three items of the end.
        if (layoutManager == null || layoutManager.findFirstVisibleItemPosition() + layoutManager.getChildCount()
                < layoutManager.getItemCount() - 3) {
            return;
        }
        if (kind == 1) {
            ((ActivityOfflineCategory) activity).loadNextPage();
            return;
        }
        if (kind == 2) {
            ActivityOnlineCategory online = (ActivityOnlineCategory) activity;
            // Skips while a request is in flight, after the last page, before a first page has set
            // lastDocument, or without a category; any of these would repeat or misplace a page.
            if (online.loading || online.reachedEnd || online.lastDocument == null || online.categoryName == null) return;
            // Set before the request goes out, so the rapid scroll events that follow are ignored
            // until onComplete clears it.
            online.loading = true;
            online.buildQuery().startAfter(online.lastDocument).limit(15L).get().addOnCompleteListener(this);
            return;
        }
        ActivityMyAllPost posts = (ActivityMyAllPost) activity;
        if (!posts.isLoading && posts.hasMorePages) {
            posts.loadPosts(false);
        }
    }

    @Override
    public void onComplete(Task<QuerySnapshot> task) {
        ActivityOnlineCategory online = (ActivityOnlineCategory) activity;
        // Cleared whether or not the read succeeded, so a failed page can be retried by scrolling
        // again.
        online.loading = false;
        if (task.isSuccessful()) {
            // The same call QueryCacheListener makes for a first server page, but with the last
            // argument true for this follow-on page.
            online.onPageLoaded(task.getResult(), true, true);
        }
    }
}
