/*
 * Decides on each scroll whether the list is close enough to its end to ask the host screen for
 * its next page, then calls that screen's own loader only when the screen is idle and has a
 * cursor. All paging state (loading flag, cursor, hasMore) is read from the screen and never
 * written here.
 */
package androidx.recyclerview.widget;

import status.urdu.com.urdustatus.Activity_myAllPost;
import status.urdu.com.urdustatus.Activity_questionAnswer;

/**
 * The app's own scroll listener (merged into this package by the shrinker; kind picks the
 * screen): near the end of the list a downward scroll loads the next page. Kind 3:
 * Activity_myAllPost; kind 4: Activity_questionAnswer.
 */
public final class NearEndScrollListener extends RecyclerView.OnScrollListener {
    public final Object activity;
    public final int kind;

    public NearEndScrollListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Only a downward scroll can bring the end of the list closer.
        if (dy <= 0) return;
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager == null) return;
        // Within three items of the end.
        if (layoutManager.findFirstVisibleItemPosition() + layoutManager.getChildCount() < layoutManager.getItemCount() - 3) {
            return;
        }
        if (kind == 3) {
            Activity_myAllPost posts = (Activity_myAllPost) activity;
            // A null lastVisible means no first page has set a cursor yet, so there is nothing to
            // continue from.
            if (!posts.isLoading && posts.lastVisible != null) {
                posts.loadPosts(false);
            }
            return;
        }
        Activity_questionAnswer qa = (Activity_questionAnswer) activity;
        // Unlike kind 3, this screen also keeps hasMore, so a finished list stops asking.
        if (!qa.isLoading && qa.hasMore && qa.lastDocument != null) {
            qa.loadQuestions(false);
        }
    }
}
