/*
 * Handles the myAllPost screen's first query result. On success it resets postList. An empty
 * result stops after a centred long toast with the no_internet_message text, and no adapter or
 * scroll listener is installed. A non-empty result builds the adapter from added documents, sets
 * cursor and isLastPage, and attaches PageEndScrollListener kind 1. A failed query only hides the
 * progress bar.
 */
package callbacks;

import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.PageEndScrollListener;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;

import app.listeners.MyPostClickListener;

import status.urdu.com.urdustatus.R;
import status.urdu.com.urdustatus.adapter.Note_Categories;
import status.urdu.com.urdustatus.adapter.adapterMyPost;
import status.urdu.com.urdustatus.myAllPost;

/**
 * First page of myAllPost (type 5), like PostStatusLoadListener for myPostStatus: fills postList,
 * shows it with MyPostClickListener and adds the scroll listener that loads the next page.
 */
public final class MyAllPostLoadListener implements OnCompleteListener<QuerySnapshot> {
    public final myAllPost activity;
    public final int type;

    public MyAllPostLoadListener(myAllPost activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onComplete(Task<QuerySnapshot> task) {
        // Hidden first, so both outcomes end the spinner.
        activity.progressBar.setVisibility(View.INVISIBLE);
        if (task.isSuccessful()) {
            QuerySnapshot result = task.getResult();
            activity.postList = new ArrayList<Note_Categories>();
            // Checked before any adapter is built, so an empty first page leaves whatever adapter
            // the list already had.
            if (result.isEmpty()) {
                Toast toast = Toast.makeText(activity.getApplicationContext(),
                        activity.getResources().getString(R.string.no_internet_message), Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                return;
            }
            // A one-time get reports each document as ADDED, so every result is kept.
            for (DocumentChange change : result.getDocumentChanges()) {
                if (change.getType() == DocumentChange.Type.ADDED) {
                    activity.postList.add(change.getDocument().toObject(Note_Categories.class));
                }
            }
            activity.adapter = new adapterMyPost(activity.postList);
            // Holders take the listener when they are created, so it is set before the adapter.
            activity.adapter.setOnItemClickListener(new MyPostClickListener(activity));
            activity.recyclerView.setAdapter(activity.adapter);
            // The last document is where the next page starts; a short page is the last one.
            activity.cursor = result.getDocuments().get(result.size() - 1);
            // Example: pageSize 15 and 15 results leaves isLastPage false, so one more request is
            // made even if nothing is left; 9 results ends paging.
            activity.isLastPage = result.size() < activity.pageSize;
            // Kind 1 makes PageEndScrollListener cast its target to myAllPost and pass pages to
            // TaskDispatcher type 3.
            activity.recyclerView.addOnScrollListener(new PageEndScrollListener(activity, 1));
        }
    }
}
