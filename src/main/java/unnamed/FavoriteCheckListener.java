/*
 * Runs when the user's favourite document for one post has been read. If the document already
 * exists, it only shows a toast. Otherwise it builds a NoteFav from the post's name, poem and
 * English suggestion, adds the document id and the current time, and writes it to the same
 * reference that was read.
 */
package unnamed;

import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;

import java.util.Calendar;

import status.urdu.com.urdustatus.ActivityOnlineCategory;
import status.urdu.com.urdustatus.adapter.NoteCategories;
import status.urdu.com.urdustatus.adapter.NoteFav;

/**
 * The read of the user's favourite document for one post: an existing document means it is
 * already a favourite; otherwise the post is saved there in the favourites' shape.
 */
public final class FavoriteCheckListener implements OnCompleteListener<DocumentSnapshot> {
    public final ActivityOnlineCategory activity;
    public final DocumentReference docRef;
    public final NoteCategories category;
    public final String docId;
    public final int kind;

    public FavoriteCheckListener(ActivityOnlineCategory activity, DocumentReference docRef, NoteCategories category,
                                 String docId, int kind) {
        this.activity = activity;
        this.docRef = docRef;
        this.category = category;
        this.docId = docId;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task<DocumentSnapshot> task) {
        // A failed read does nothing: no toast is shown and nothing is written.
        if (!task.isSuccessful()) return;
        // A null result is handled like a missing document, so the post is saved in that case too.
        if (task.getResult() != null && task.getResult().exists()) {
            Toast.makeText(activity, "Already in favourites", Toast.LENGTH_SHORT).show();
            return;
        }
        NoteFav favourite = new NoteFav();
        favourite.setName(category.getName());
        favourite.setDoc_id(docId);
        favourite.setPoetry(category.getPoetry());
        favourite.setUser_suggestion_eng(category.getUser_suggestion_eng());
        // The timestamp is taken on the device when the read completes.
        favourite.setTimestamp(Calendar.getInstance().getTime());
        // The write is started but its completion is not observed here; the toast below is shown
        // right after the write starts.
        docRef.set(favourite);
        Toast.makeText(activity, "Saved to favourites", Toast.LENGTH_SHORT).show();
    }
}
