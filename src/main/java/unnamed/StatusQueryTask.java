/*
 * Runs one page of ActivityPostStatus's query. run, executed on the screen's executor, only starts
 * the read and registers this object for completion. onComplete then clears the loading flag and
 * the spinner. On success it replaces or extends the statuses, moves the cursor, sets the end flag
 * and empty view, and rebuilds the list.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;

import status.urdu.com.urdustatus.ActivityPostStatus;
import status.urdu.com.urdustatus.adapter.NoteCategories;

/**
 * Runs one page of ActivityPostStatus's query (on its executor); the result is applied on the main
 * thread: a first page replaces the posts, a later one is appended, a page of fewer than 15 is the
 * last.
 */
public final class StatusQueryTask implements Runnable, OnCompleteListener<QuerySnapshot> {
    public final ActivityPostStatus activity;
    public final Query query;
    /**
     * True replaces the statuses with this page; false appends it.
     */
    public final boolean first;

    public StatusQueryTask(ActivityPostStatus activity, Query query, boolean first) {
        this.activity = activity;
        this.query = query;
        this.first = first;
    }

    @Override
    public void run() {
        query.get().addOnCompleteListener(this);
    }

    @Override
    public void onComplete(Task<QuerySnapshot> task) {
        // Reset before the failure and binding checks, so even a failed read, or one that finishes
        // after the views are gone, lets the next scroll try again.
        activity.loading = false;
        activity.setProgressVisible(false);
        if (activity.binding == null || !task.isSuccessful()) return;
        QuerySnapshot result = task.getResult();
        if (first) {
            activity.statuses.clear();
        }
        for (DocumentSnapshot document : result.getDocuments()) {
            activity.statuses.add(document.toObject(NoteCategories.class));
        }
        // An empty page keeps the previous cursor in place.
        if (!result.isEmpty()) {
            activity.lastDocument = result.getDocuments().get(result.size() - 1);
        }
        // Example: 15 posts in total give one full page that leaves paging open, then one empty
        // follow-on read that closes it.
        activity.reachedEnd = result.size() < 15;
        activity.binding.tvEmpty.setVisibility(activity.statuses.isEmpty() ? View.VISIBLE : View.GONE);
        activity.rebuildItems();
    }
}
