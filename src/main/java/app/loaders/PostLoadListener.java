/*
 * Handles the result of the favourites screen's first query. It hides the progress bar, rebuilds
 * the list from the added document changes and installs a fresh adapter with its click listener.
 * When anything came back, it also stores the paging cursor and hooks up PageEndScrollListener
 * kind 0. That listener later relies on the lastVisible and isLastPageReached values set here, and
 * on PAGE_SIZE.
 */
package app.loaders;

import android.view.View;

import androidx.recyclerview.widget.PageEndScrollListener;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;

import app.listeners.FavouriteItemClickListener;

import status.urdu.com.urdustatus.adapter.Note_Categories;
import status.urdu.com.urdustatus.adapter.adapterFavPost;
import status.urdu.com.urdustatus.favourite;

/**
 * First page of the favourites: fills postList, shows it with FavouriteItemClickListener and adds
 * the scroll listener that loads the next page.
 */
public final class PostLoadListener implements OnCompleteListener<QuerySnapshot> {
    public final favourite activity;

    public PostLoadListener(favourite activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<QuerySnapshot> task) {
        // Hidden before the success check, so a failed query also ends the spinner but leaves the
        // old list and adapter in place.
        activity.progressBar.setVisibility(View.INVISIBLE);
        if (task.isSuccessful()) {
            QuerySnapshot result = task.getResult();
            // A new list replaces any earlier one, and the adapter below is built around it.
            activity.postList = new ArrayList<>();
            for (DocumentChange change : result.getDocumentChanges()) {
                // On a one-time get every document arrives as ADDED, so this keeps every result.
                if (change.getType() == DocumentChange.Type.ADDED) {
                    activity.postList.add(change.getDocument().toObject(Note_Categories.class));
                }
            }
            activity.adapter = new adapterFavPost(activity.postList);
            // Holders take the listener when they are created, so it is set before the adapter.
            activity.adapter.setOnItemClickListener(new FavouriteItemClickListener(activity));
            activity.recyclerView.setAdapter(activity.adapter);
            if (!result.isEmpty()) {
                // The last document is where the next page starts; a short page is the last one.
                activity.lastVisible = result.getDocuments().get(result.size() - 1);
                // Example: PAGE_SIZE 10 and 7 results marks the last page, so the scroll listener
                // will not ask again.
                activity.isLastPageReached = result.size() < activity.PAGE_SIZE;
                // Added only for a non-empty page, so an empty favourites list never pages.
                activity.recyclerView.addOnScrollListener(new PageEndScrollListener(activity, 0));
            }
        }
    }
}
