package tasks;

import android.view.View;

import androidx.recyclerview.widget.PageEndScrollListener;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;

import app.listeners.PoetryClickListener;

import status.urdu.com.urdustatus.adapter.adapterAllCategories;
import status.urdu.com.urdustatus.poetryAllCategories;

/**
 * First page of poetryAllCategories (type 5): fills categoriesList once per document id, shows it
 * with PoetryClickListener and adds the scroll listener that loads the next page.
 */
public final class CompletionListener implements OnCompleteListener<QuerySnapshot> {
    /**
     * The screen whose views, list and paging fields this callback fills in.
     */
    public final poetryAllCategories activity;
    public final int type;

    public CompletionListener(poetryAllCategories activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onComplete(Task<QuerySnapshot> task) {
        activity.progressBar.setVisibility(View.INVISIBLE);
        if (task.isSuccessful()) {
            QuerySnapshot result = task.getResult();
            // A new list is made on each completion, so rows from an earlier result are never
            // kept.
            activity.categoriesList = new ArrayList<>();
            for (DocumentChange change : result.getDocumentChanges()) {
                // Only ADDED changes count; on a first read every returned document comes as
                // ADDED.
                if (change.getType() == DocumentChange.Type.ADDED) {
                    activity.addCategoryIfNew(change);
                }
            }
            activity.adapter = new adapterAllCategories(activity.categoriesList);
            // Holders take the listener when they are created, so it is set before the adapter.
            activity.adapter.setOnItemClickListener(new PoetryClickListener(activity));
            activity.recyclerView.setAdapter(activity.adapter);
            if (!result.isEmpty()) {
                // The last document is where the next page starts; a short page is the last one.
                activity.lastVisible = result.getDocuments().get(result.size() - 1);
                // For example, with a page limit of 10, a result of 7 documents sets isDone, while
                // exactly 10 leaves it false until a later page comes back short.
                activity.isDone = result.size() < activity.pageLimit;
                activity.recyclerView.addOnScrollListener(new PageEndScrollListener(activity, 2));
            }
        }
    }
}
