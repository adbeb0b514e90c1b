/*
 * Asks for the next page when a downward scroll brings the list within three items of its end, for
 * ActivityQA (kind 1) or ActivityPostStatus (any other kind). ActivityQA loads through its own
 * loadQuestions. For ActivityPostStatus this listener builds the follow-on query itself: the
 * user's posts, newest first, starting after lastDocument, with a limit of 15. It hands that query
 * to a StatusQueryTask on the screen's executor, whose completion clears loading again.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;

import status.urdu.com.urdustatus.ActivityPostStatus;
import status.urdu.com.urdustatus.ActivityQA;
import status.urdu.com.urdustatus.R;

/**
 * The app's scroll listener (merged by the shrinker; kind picks the screen): a downward scroll
 * near the end of the list loads the next page. Kind 0: ActivityPostStatus, whose page query runs
 * as a StatusQueryTask on its executor. Kind 1: ActivityQA.
 */
public final class RecyclerScrollListener extends RecyclerView.OnScrollListener {
    public final int kind;
    public final Object activity;
    /**
     * Read directly rather than from the RecyclerView, so it must be the manager attached to the
     * list being watched.
     */
    public final LinearLayoutManager layoutManager;

    public RecyclerScrollListener(int kind, Object activity, LinearLayoutManager layoutManager) {
        this.kind = kind;
        this.activity = activity;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Only a downward scroll can bring the end of the list closer; within three items of it.
        if (dy <= 0) return;
        // Example: first visible 10 plus 6 children gives 16. With 20 items the threshold is 17,
        // so nothing loads; with 19 items it is 16 and a page is requested.
        if (layoutManager.findFirstVisibleItemPosition() + layoutManager.getChildCount() < layoutManager.getItemCount() - 3) {
            return;
        }
        if (kind == 1) {
            ActivityQA qa = (ActivityQA) activity;
            if (!qa.loading && !qa.reachedEnd) {
                qa.loadQuestions(false);
            }
            return;
        }
        ActivityPostStatus status = (ActivityPostStatus) activity;
        String uid = FirebaseAuth.getInstance().getUid();
        // Skips while a page is in flight, after the last page, before a first page has set the
        // cursor, when nobody is signed in, or after the executor was shut down, since a shut-down
        // executor takes no new tasks.
        if (status.loading || status.reachedEnd || status.lastDocument == null || uid == null
                || status.executor.isShutdown()) {
            return;
        }
        // Set before the task is queued, so the scroll events that follow quickly do not queue a
        // duplicate page.
        status.loading = true;
        status.setProgressVisible(true);
        Query query = FirebaseFirestore.getInstance()
                .collection(status.getString(R.string.database_poetry))
                .whereEqualTo(status.getString(R.string.dataUser_id), uid)
                .orderBy(status.getString(R.string.dataTimestamp), Query.Direction.DESCENDING)
                .startAfter(status.lastDocument)
                .limit(15L);
        // false marks a follow-on page, which StatusQueryTask appends instead of replacing the
        // list.
        status.executor.execute(new StatusQueryTask(status, query, false));
    }
}
