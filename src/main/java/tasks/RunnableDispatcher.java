/*
 * When run, sets the image of img's editImage view from the uri given at construction. Both values
 * are fixed when the object is built.
 */
package tasks;

import android.net.Uri;

import status.urdu.com.urdustatus.img;

/**
 * Runnable group merged by the shrinker; type 6 puts the image picked in the gallery on img's
 * background view.
 */
public final class RunnableDispatcher implements Runnable {
    public final int type;
    public final img activity;
    public final Uri uri;

    public RunnableDispatcher(int type, img activity, Uri uri) {
        this.type = type;
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public void run() {
        activity.editImage.setImageURI(uri);
    }
}
