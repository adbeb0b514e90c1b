/*
 * On each downward scroll, compares positions from the layout manager it was built with against
 * the end of the list. If the post-status screen is idle, has more, has a cursor and a signed-in
 * user, and its executor is running, it marks the screen loading. It then hands a query for that
 * user's next 15 posts, newest first, to the screen's executor as a PostStatusPageTask. The screen
 * owns isLoading, hasMore, lastDocument and the executor; this class sets only isLoading.
 */
package com.google.android.material.datepicker;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;

import status.urdu.com.urdustatus.Activity_myPostStatus;
import status.urdu.com.urdustatus.R;

/**
 * The app's own scroll listener (merged into this package by the shrinker; kind 1:
 * Activity_myPostStatus): a downward scroll near the end of the list runs the next page after
 * lastDocument on the screen's executor.
 */
public final class PostStatusScrollListener extends RecyclerView.OnScrollListener {
    public final int kind;
    public final Object activity;
    public final LinearLayoutManager layoutManager;

    public PostStatusScrollListener(int kind, Object activity, LinearLayoutManager layoutManager) {
        this.kind = kind;
        this.activity = activity;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Only a downward scroll can bring the end of the list closer; within three items of it.
        if (dy <= 0) return;
        // Example: first visible 5, 8 children and 16 items gives 13 against 13, which is not
        // less, so loading goes ahead.
        if (layoutManager.findFirstVisibleItemPosition() + layoutManager.getChildCount() < layoutManager.getItemCount() - 3) {
            return;
        }
        Activity_myPostStatus status = (Activity_myPostStatus) activity;
        // Read on every scroll, so a signed-out user stops paging.
        String uid = FirebaseAuth.getInstance().getUid();
        if (status.isLoading || !status.hasMore || status.lastDocument == null || uid == null
                || status.executor.isShutdown()) {
            return;
        }
        // Set before submitting, so scroll events that arrive while the query runs stop at the
        // guard above.
        status.isLoading = true;
        // The filter and ordering are rebuilt on each call. startAfter positions after
        // lastDocument within this ordering, and limit 15 sets the page size.
        Query query = FirebaseFirestore.getInstance()
                .collection(status.getString(R.string.database_poetry))
                .whereEqualTo(status.getString(R.string.dataUser_id), uid)
                .orderBy(status.getString(R.string.dataTimestamp), Query.Direction.DESCENDING)
                .startAfter(status.lastDocument)
                .limit(15);
        status.executor.execute(new sd.PostStatusPageTask(status, query, false));
    }
}
