/*
 * Callbacks for the Activity_img editor. The image-picker result replaces the picture behind the
 * poem, and the slider label shows whole numbers. When the Firestore background query completes,
 * its documents become NoteImage thumbnails. The activity keeps that list and a new adapter, and
 * tapping a thumbnail loads its large uri into the same image view.
 */
package listeners;

import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.slider.LabelFormatter;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;

import status.urdu.com.urdustatus.Activity_img;
import status.urdu.com.urdustatus.adapter.NoteImage;
import status.urdu.com.urdustatus.adapter.adapterBgImages;

/**
 * Activity_img's callbacks (merged by the shrinker; index picks the role). 0 and 4: a picked image
 * becomes the background. 1: the slider label shows the size as a whole number. 2: the category's
 * background images fill the thumbnail row; a tap sets that background.
 */
public final class ImgActivityCallbacks implements ActivityResultCallback<Uri>, LabelFormatter, OnCompleteListener<QuerySnapshot> {
    public final Activity_img activity;
    public final int index;

    public ImgActivityCallbacks(Activity_img activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onResult(Uri uri) {
        // The picker gives null when the user backs out, so the current background stays.
        if (uri != null) {
            activity.binding.editImage.setImageURI(uri);
        }
    }

    @Override
    public String getFormattedValue(float value) {
        // The cast truncates toward zero, so 17.9 shows as "17".
        return String.valueOf((int) value);
    }

    @Override
    public void onComplete(Task<QuerySnapshot> task) {
        // On a failed query the previous list, adapter and row visibility stay as they were.
        if (!task.isSuccessful()) return;
        ArrayList<NoteImage> images = new ArrayList<>();
        for (DocumentSnapshot document : task.getResult().getDocuments()) {
            images.add(document.toObject(NoteImage.class));
        }
        // Each completed query replaces both the list and the adapter, so the row never mixes
        // results from two queries.
        activity.bgImageList = images;
        activity.bgImageAdapter = new adapterBgImages(images, uribig -> {
            if (uribig != null) {
                activity.binding.editImage.setImageURI(Uri.parse(uribig));
            }
        });
        activity.binding.recyclerViewImage.setAdapter(activity.bgImageAdapter);
        // An empty result hides the thumbnail row instead of showing it blank.
        activity.binding.recyclerViewImage.setVisibility(images.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
