/*
 * Handles completion of the Firestore query behind myPostStatus. On success with documents, it
 * builds a fresh postList from ADDED changes, sets the cursor to the snapshot's last document, and
 * attaches a new adapter. It also registers a TaskDispatcher (code 5) for item clicks and a
 * PageEndScrollListener (code 3) for scrolling. An empty result or a failed task shows the
 * no-internet toast and hides the progress bar.
 */
package app.listeners;

import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import app.dispatch.TaskDispatcher;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;

import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.QuerySnapshot;

import status.urdu.com.urdustatus.R;
import status.urdu.com.urdustatus.adapter.Note_Categories;
import status.urdu.com.urdustatus.adapter.adapterPostStatus;
import status.urdu.com.urdustatus.myPostStatus;

public final class PostStatusLoadListener implements OnCompleteListener {
    public final myPostStatus postStatusActivity;

    public PostStatusLoadListener(myPostStatus postStatusActivity) {
        this.postStatusActivity = postStatusActivity;
    }

    @Override
    public final void onComplete(final Task task) {
        if (task.isSuccessful()) {
            // A new list replaces the previous one on every successful completion, before the
            // emptiness check.
            postStatusActivity.postList = new ArrayList<Note_Categories>();
            // An empty snapshot gets the same no-internet message as a failure, shown centred.
            if (((QuerySnapshot) task.getResult()).isEmpty()) {
                Toast toast = Toast.makeText(postStatusActivity.getApplicationContext(),
                        postStatusActivity.getResources().getString(R.string.
                                no_internet_message), Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                postStatusActivity.progressBar.setVisibility(View.INVISIBLE);
            } else {
                for (DocumentChange change : ((QuerySnapshot) task.getResult()).getDocumentChanges()) {
                    // Only added documents go into the list. If none match, the progress
                    // bar stays visible.
                    if (change.getType() == DocumentChange.Type.ADDED) {
                        Note_Categories note = change.getDocument().toObject(Note_Categories.class);
                        postStatusActivity.postList.add(note);
                        postStatusActivity.progressBar.setVisibility(View.INVISIBLE);
                        // The cursor is the last document of the whole snapshot, not of this
                        // change, so every iteration sets the same value. With 20 documents it is
                        // the one at index 19.
                        postStatusActivity.cursor = ((QuerySnapshot)
                                task.getResult()).getDocuments().get(((QuerySnapshot) task.
                                getResult()).size() - 1);
                    }
                }
                postStatusActivity.adapter = new adapterPostStatus(postStatusActivity.postList);
                postStatusActivity.recyclerView.setAdapter(postStatusActivity.adapter);
                postStatusActivity.adapter.setOnItemClickListener(new TaskDispatcher(this, 5));
                postStatusActivity.recyclerView.addOnScrollListener(new androidx.recyclerview.widget.PageEndScrollListener(this, 3));
            }
        } else {
            // On failure, neither postList nor the adapter is set, and only the progress bar is
            // hidden.
            Toast.makeText(postStatusActivity.getApplicationContext(), postStatusActivity.getResources().
                    getString(R.string.no_internet_message), Toast.LENGTH_LONG).show();
            postStatusActivity.progressBar.setVisibility(View.INVISIBLE);
        }
    }
}
