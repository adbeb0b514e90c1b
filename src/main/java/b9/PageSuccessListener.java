/*
 * Handles a successful page query for one of two screens. A first page empties the screen's list,
 * and the documents are then appended in query order; a later page is appended after the existing
 * rows. Both branches move the cursor to the last document, clear isLoading, hide the progress bar
 * and redraw the whole adapter. NearEndScrollListener reads the same isLoading, cursor and hasMore
 * fields to decide when to ask again.
 */
package b9;

import android.view.View;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import status.urdu.com.urdustatus.Activity_myAllPost;
import status.urdu.com.urdustatus.Activity_questionAnswer;
import status.urdu.com.urdustatus.adapter.Note_Categories;
import status.urdu.com.urdustatus.adapter.Note_qa;

/**
 * The app's page-success listeners (merged by the shrinker; type picks the screen). A first page
 * replaces the list, a later one is appended, and the last document is where the next page starts.
 * Type 2: Activity_myAllPost (the empty text shows for an empty list). Type 4:
 * Activity_questionAnswer (a full page of 20 means there may be more).
 */
public final class PageSuccessListener implements OnSuccessListener<QuerySnapshot> {
    public final int type;
    public final Object activity;
    public final boolean isFirstPage;

    public PageSuccessListener(int type, Object activity, boolean isFirstPage) {
        this.type = type;
        this.activity = activity;
        this.isFirstPage = isFirstPage;
    }

    @Override
    public void onSuccess(QuerySnapshot result) {
        // Any type other than 2 is treated as the question screen.
        if (type == 2) {
            Activity_myAllPost posts = (Activity_myAllPost) activity;
            if (isFirstPage) {
                posts.posts.clear();
            }
            for (DocumentSnapshot document : result.getDocuments()) {
                posts.posts.add(document.toObject(Note_Categories.class));
            }
            // An empty page keeps the old cursor, so a later request starts after the same
            // document again.
            if (!result.isEmpty()) {
                posts.lastVisible = result.getDocuments().get(result.size() - 1);
            }
            posts.hasLoaded = true;
            posts.isLoading = false;
            posts.binding.progressBar.setVisibility(View.GONE);
            // Checks the whole list after the append. An empty later page keeps the earlier rows
            // and hides the text.
            posts.binding.tvEmpty.setVisibility(posts.posts.isEmpty() ? View.VISIBLE : View.GONE);
            posts.adapter.notifyDataSetChanged();
            return;
        }
        Activity_questionAnswer qa = (Activity_questionAnswer) activity;
        if (isFirstPage) {
            qa.items.clear();
        }
        for (DocumentSnapshot document : result.getDocuments()) {
            qa.items.add(document.toObject(Note_qa.class));
        }
        if (!result.isEmpty()) {
            qa.lastDocument = result.getDocuments().get(result.size() - 1);
        }
        // Example: 20 results sets hasMore and 19 clears it. If the last page is exactly full,
        // hasMore stays set; the next request then returns 0 and clears it.
        qa.hasMore = result.size() == 20;
        qa.isLoading = false;
        ((CircularProgressIndicator) qa.binding.progressBar).setVisibility(View.GONE);
        // Rebinds every row, including those kept from earlier pages.
        qa.adapter.notifyDataSetChanged();
    }
}
