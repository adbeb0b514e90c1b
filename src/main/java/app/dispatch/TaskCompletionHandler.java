/*
 * Finishes an add-to-favourites tap. Given the result of reading the user's favourite document for
 * one post, it either reports a duplicate or writes the post there. The write goes to the same
 * path the read checked, keyed by docId, and saves whatever favNote the poetryAllCategories screen
 * holds when the read completes.
 */
package app.dispatch;

import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;

import app.listeners.PoetryClickListener;

import status.urdu.com.urdustatus.R;
import status.urdu.com.urdustatus.poetryAllCategories;

/**
 * Type 1: the read of users/{uid}/favourite/{docId}. An existing document means the post is
 * already a favourite; otherwise the activity's favNote is saved under that id.
 */
public final class TaskCompletionHandler implements OnCompleteListener<DocumentSnapshot> {
    public final int type;
    public final PoetryClickListener listener;
    public final String docId;

    public TaskCompletionHandler(int type, PoetryClickListener listener, String docId) {
        this.type = type;
        this.listener = listener;
        this.docId = docId;
    }

    @Override
    public void onComplete(Task<DocumentSnapshot> task) {
        poetryAllCategories activity = listener.activity;
        // A failed read shows no toast and writes nothing.
        if (!task.isSuccessful()) return;
        if (task.getResult() != null && task.getResult().exists()) {
            Toast.makeText(activity.getApplicationContext(), "Already in favourites", Toast.LENGTH_SHORT).show();
            return;
        }
        // The task returned by set is not observed, so the toast below shows as soon as the write
        // is issued.
        activity.firestore.collection(activity.getResources().getString(R.string.database_users))
                .document(FirebaseAuth.getInstance().getUid())
                .collection(activity.getResources().getString(R.string.database_favourite))
                .document(docId)
                .set(activity.favNote);
        Toast.makeText(activity.getApplicationContext(), "Saved to favourites", Toast.LENGTH_SHORT).show();
    }
}
