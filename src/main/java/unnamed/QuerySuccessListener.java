/*
 * Applies a successful page read to ActivityMyAllPost (kind 0) or ActivityQA (other kinds). When
 * first is set, the screen's list is emptied before the page's documents are converted and
 * appended. The last document becomes the cursor for the next page. The end-of-data flag then
 * follows from the page size, the loading flag is cleared and the list is refreshed.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import status.urdu.com.urdustatus.ActivityMyAllPost;
import status.urdu.com.urdustatus.ActivityQA;
import status.urdu.com.urdustatus.adapter.NoteCategories;
import status.urdu.com.urdustatus.adapter.NoteQA;

/**
 * Page-success listener (merged by the shrinker; kind picks the screen). A first page replaces the
 * list, a later one is appended; the last document is where the next page starts. Kind 0:
 * ActivityMyAllPost (15 a page; empty text when nothing). Kind 1: ActivityQA (20 a page).
 */
public final class QuerySuccessListener implements OnSuccessListener<QuerySnapshot> {
    public final Object activity;
    /**
     * True for the first page; false appends to what earlier pages loaded.
     */
    public final boolean first;
    public final int kind;

    public QuerySuccessListener(Object activity, boolean first, int kind) {
        this.activity = activity;
        this.first = first;
        this.kind = kind;
    }

    @Override
    public void onSuccess(QuerySnapshot result) {
        if (kind == 0) {
            ActivityMyAllPost posts = (ActivityMyAllPost) activity;
            if (first) {
                posts.posts.clear();
            }
            for (DocumentSnapshot document : result.getDocuments()) {
                posts.posts.add(document.toObject(NoteCategories.class));
            }
            // An empty page keeps the previous cursor, so a later request still starts after the
            // last document actually received.
            if (!result.isEmpty()) {
                posts.lastDocument = result.getDocuments().get(result.size() - 1);
            }
            // Exactly 15 documents means another page may exist; 14 or 0 means this was the last.
            // A total that is a multiple of 15 therefore costs one extra, empty read.
            posts.hasMorePages = result.size() == 15;
            posts.isLoading = false;
            if (posts.binding != null) {
                posts.binding.progressIndicator.setVisibility(View.GONE);
                // Evaluated after the merge: an empty later page leaves earlier posts showing and
                // the empty text hidden.
                posts.binding.emptyText.setVisibility(posts.posts.isEmpty() ? View.VISIBLE : View.GONE);
            }
            posts.rebuildItemList();
            return;
        }
        ActivityQA qa = (ActivityQA) activity;
        if (first) {
            qa.items.clear();
        }
        for (DocumentSnapshot document : result.getDocuments()) {
            qa.items.add(document.toObject(NoteQA.class));
        }
        if (!result.isEmpty()) {
            qa.lastDocument = result.getDocuments().get(result.size() - 1);
        }
        // ActivityQA pages hold 20, so fewer ends paging; e.g. a page of 7 sets reachedEnd and the
        // scroll listener stops asking.
        qa.reachedEnd = result.size() < 20;
        qa.loading = false;
        if (qa.binding != null) {
            qa.binding.progressBar.setVisibility(View.GONE);
        }
        // The whole list is redrawn, whether this page replaced it or extended it.
        qa.adapter.notifyDataSetChanged();
    }
}
