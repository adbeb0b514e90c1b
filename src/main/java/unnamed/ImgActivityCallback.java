/*
 * Serves two roles on the image editor screen. It receives the picked gallery image and sets it as
 * the background. It also formats the text-size slider's label.
 */
package unnamed;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.material.slider.LabelFormatter;

import status.urdu.com.urdustatus.ActivityImg;

/**
 * ActivityImg's gallery result (the picked image becomes the background) and its text-size
 * slider label (the size as a whole number).
 */
public final class ImgActivityCallback implements ActivityResultCallback<Uri>, LabelFormatter {
    public final ActivityImg activity;

    public ImgActivityCallback(ActivityImg activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Uri uri) {
        // The uri is null when the user leaves the picker without choosing, and then the
        // background stays unchanged.
        if (uri != null) {
            activity.binding.editImage.setImageURI(uri);
        }
    }

    @Override
    public String getFormattedValue(float value) {
        // The cast truncates, so a value of 17.8 shows as "17".
        return String.valueOf((int) value);
    }
}
