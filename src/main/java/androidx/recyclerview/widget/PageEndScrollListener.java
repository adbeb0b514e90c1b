/*
 * Watches a list for the moment its last row is visible, then builds and runs the next page query
 * for one of four screens, marking that screen busy first. Each query gets two completion
 * listeners: a TaskDispatcher that takes the page, and this same object, whose onComplete resets
 * the busy flag. The screen owns the cursor, page size, query and flags. This class writes only
 * the busy flag and the progress bar. One instance serves as both scroll and completion listener,
 * so both use the same kind and target.
 */
package androidx.recyclerview.widget;

import android.view.View;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;

import app.dispatch.TaskDispatcher;
import app.listeners.PostStatusLoadListener;

import status.urdu.com.urdustatus.R;
import status.urdu.com.urdustatus.favourite;
import status.urdu.com.urdustatus.myAllPost;
import status.urdu.com.urdustatus.myPostStatus;
import status.urdu.com.urdustatus.poetryAllCategories;

/**
 * The app's own scroll listener (merged into this package by the shrinker): when the list is
 * scrolled down to its last row it asks for the page after the kept last document, and
 * TaskDispatcher appends it. kind 0 favourite (type 1), 1 myAllPost (type 3), 2
 * poetryAllCategories (type 6), 3 myPostStatus through its PostStatusLoadListener (type 4).
 * As the completion listener it clears the screen's loading flag.
 */
public final class PageEndScrollListener extends RecyclerView.OnScrollListener implements OnCompleteListener<QuerySnapshot> {
    public final Object target;
    public final int kind;

    public PageEndScrollListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Only a downward scroll can bring the end of the list closer.
        if (dy <= 0) return;
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager == null
                || layoutManager.findFirstVisibleItemPosition() + layoutManager.getChildCount() < layoutManager.getItemCount()) {
            return;
        }
        Task task;
        switch (kind) {
            case 0 -> {
                favourite activity = (favourite) target;
                // Stops for three reasons: a page is already in flight, an earlier page was short,
                // or there is no cursor yet. Setting isLoading right after keeps later scroll
                // events from starting a second query.
                if (activity.isLoading || activity.isLastPageReached || activity.lastVisible == null) return;
                activity.isLoading = true;
                activity.progressBar.setVisibility(View.VISIBLE);
                // Ordering is added here, not taken from the stored query: newest dataTimestamp
                // first. startAfter with a document snapshot takes its position in this ordering.
                task = activity.query.orderBy(activity.getResources().getString(R.string.dataTimestamp), Query.Direction.DESCENDING)
                        .startAfter(activity.lastVisible).limit(activity.PAGE_SIZE).get();
                task.addOnCompleteListener(new TaskDispatcher(activity, 1));
            }
            case 1 -> {
                myAllPost activity = (myAllPost) target;
                // Same guard as kind 0, under this screen's own field names.
                if (activity.isFetching || activity.isLastPage || activity.cursor == null) return;
                activity.isFetching = true;
                activity.progressBar.setVisibility(View.VISIBLE);
                // The stored postQuery is used as it is, so its own ordering decides what comes
                // after cursor.
                task = activity.postQuery.startAfter(activity.cursor).limit(activity.pageSize).get();
                task.addOnCompleteListener(new TaskDispatcher(activity, 3));
            }
            case 2 -> {
                poetryAllCategories activity = (poetryAllCategories) target;
                if (activity.isLoading || activity.isDone || activity.lastVisible == null) return;
                activity.isLoading = true;
                activity.progressBar.setVisibility(View.VISIBLE);
                task = activity.query.startAfter(activity.lastVisible).limit(activity.pageLimit).get();
                task.addOnCompleteListener(new TaskDispatcher(activity, 6));
            }
            default -> {
                // Here the target is the load listener, not the screen, so the screen is reached
                // through its postStatusActivity field.
                myPostStatus activity = ((PostStatusLoadListener) target).postStatusActivity;
                if (activity.isFetching || activity.isLastPage || activity.cursor == null) return;
                activity.isFetching = true;
                activity.progressBar.setVisibility(View.VISIBLE);
                task = activity.postQuery.startAfter(activity.cursor).limit(activity.pageSize).get();
                task.addOnCompleteListener(new TaskDispatcher(activity, 4));
            }
        }
        // Added for every kind. onComplete runs on failure as well as on success, so the busy flag
        // set above is cleared on either outcome.
        task.addOnCompleteListener(this);
    }

    @Override
    public void onComplete(Task<QuerySnapshot> task) {
        // The casts follow the same kind mapping as onScrolled. Only the busy flag is reset; the
        // progress bar is not touched here.
        switch (kind) {
            case 0 -> ((favourite) target).isLoading = false;
            case 1 -> ((myAllPost) target).isFetching = false;
            case 2 -> ((poetryAllCategories) target).isLoading = false;
            default -> ((PostStatusLoadListener) target).postStatusActivity.isFetching = false;
        }
    }
}
