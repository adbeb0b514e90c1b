/*
 * Loads one page of Activity_myPostStatus's post list. run starts the asynchronous Firestore
 * query, and onComplete receives the result on the main thread. It writes the activity's shared
 * items, lastDocument, hasMore and isLoading fields, then redraws the adapter. A task built with
 * first set clears earlier items, so a refresh must use one.
 */
package sd;

import android.view.View;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;

import status.urdu.com.urdustatus.Activity_myPostStatus;
import status.urdu.com.urdustatus.adapter.Note_Categories;

/**
 * Runs one page of Activity_myPostStatus's query (on its executor); the result is applied on the
 * main thread: a first page replaces the posts, a later one is appended, a full page of 15 means
 * there may be more.
 */
public final class PostStatusPageTask implements Runnable, OnCompleteListener<QuerySnapshot> {
    public final Activity_myPostStatus activity;
    public final Query query;
    public final boolean first;

    public PostStatusPageTask(Activity_myPostStatus activity, Query query, boolean first) {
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
        // Cleared before the success check, so a failed page also ends loading and hides the
        // indicator.
        activity.isLoading = false;
        activity.binding.progressBar.setVisibility(View.GONE);
        if (!task.isSuccessful()) return;
        QuerySnapshot result = task.getResult();
        if (first) {
            activity.items.clear();
        }
        for (DocumentSnapshot document : result.getDocuments()) {
            activity.items.add(document.toObject(Note_Categories.class));
        }
        if (!result.isEmpty()) {
            // On an empty page lastDocument keeps the previous page's last document.
            activity.lastDocument = result.getDocuments().get(result.size() - 1);
        }
        // A page of 15 documents sets hasMore; a page of 7 clears it. An exact multiple of 15
        // leaves hasMore set until a later page comes back short.
        activity.hasMore = result.size() == 15;
        activity.binding.emptyText.setVisibility(activity.items.isEmpty() ? View.VISIBLE : View.GONE);
        // A full rebind, because a first page may have replaced every row.
        activity.adapter.notifyDataSetChanged();
    }
}
