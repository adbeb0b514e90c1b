/*
 * Chains two reads of the same query for ActivityOnlineCategory's first page. A mode-0 instance
 * merges the first result if it succeeded and then always starts a second read, which a mode-1
 * instance handles. Only the mode-1 step clears the screen's loading flag and updates the progress
 * bar and empty view. The spinner therefore stays up until the second read ends.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;

import status.urdu.com.urdustatus.ActivityOnlineCategory;

/**
 * ActivityOnlineCategory's first page. Mode 0: the cache read is merged, then the same query is
 * read from the server with mode 1. Mode 1: the server page is merged, loading ends and the empty
 * text shows when nothing was found.
 */
public final class QueryCacheListener implements OnCompleteListener<QuerySnapshot> {
    public final int mode;
    public final ActivityOnlineCategory activity;
    public final Query query;

    public QueryCacheListener(int mode, ActivityOnlineCategory activity, Query query) {
        this.mode = mode;
        this.activity = activity;
        this.query = query;
    }

    @Override
    public void onComplete(Task<QuerySnapshot> task) {
        if (mode == 0) {
            if (task.isSuccessful()) {
                activity.onPageLoaded(task.getResult(), false, false);
            }
            // Issued even when the first read failed, so the screen still gets a second attempt
            // and its loading flag is eventually cleared.
            query.get().addOnCompleteListener(new QueryCacheListener(1, activity, query));
            return;
        }
        if (task.isSuccessful()) {
            activity.onPageLoaded(task.getResult(), true, false);
        }
        activity.loading = false;
        if (activity.binding != null) {
            activity.binding.progressBar.setVisibility(View.GONE);
            // Checked after the merge, so the empty view shows only when pagedItems is still empty
            // once both reads are done.
            activity.binding.thirdView.setVisibility(activity.pagedItems.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }
}
