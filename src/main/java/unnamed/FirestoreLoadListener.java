/*
 * Fills the image editor's thumbnail row from a Firestore query. Each document is turned into a
 * NoteImage. The list is given to a new image-kind PoemListAdapter, whose click handler sets a
 * tapped thumbnail's large uri as the background. The screen keeps both the list and the adapter.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;

import status.urdu.com.urdustatus.ActivityImg;
import status.urdu.com.urdustatus.adapter.NoteImage;

/**
 * ActivityImg's background images (kind 0): they fill the thumbnail row, and a tap sets that
 * image (its large uri) as the background.
 */
public final class FirestoreLoadListener implements OnCompleteListener<QuerySnapshot> {
    public final ActivityImg activity;
    public final int kind;

    public FirestoreLoadListener(ActivityImg activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task<QuerySnapshot> task) {
        // On a failed query the earlier thumbnails and adapter stay as they were.
        if (!task.isSuccessful()) return;
        ArrayList<NoteImage> images = new ArrayList<>();
        for (DocumentSnapshot document : task.getResult().getDocuments()) {
            images.add(document.toObject(NoteImage.class));
        }
        activity.images = images;
        activity.imageAdapter = new PoemListAdapter(images, PoemListAdapter.KIND_IMAGES);
        // The handler reads from the same list the adapter shows, so a position from the adapter
        // indexes the right NoteImage.
        activity.imageAdapter.itemClickListener = (position, action) -> {
            String uribig = images.get(position).getUribig();
            // An image with no large uri is ignored, and the current background stays.
            if (uribig != null) {
                activity.binding.editImage.setImageURI(Uri.parse(uribig));
            }
        };
        activity.binding.imageRecycler.setAdapter(activity.imageAdapter);
        activity.binding.imageRecycler.setVisibility(images.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
