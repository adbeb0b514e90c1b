/*
 * Handles ActivityImg's tool buttons by index: each click first calls hideToolViews, then shows
 * the panel or runs the action for that index. The colour tool installs a touch listener that
 * samples the picker's drawing cache and sets the poem's text colour. The save tool renders the
 * poem layout onto a white bitmap and writes it as a JPEG into a folder under the public Pictures
 * directory. It then asks the media scanner to index the file.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import status.urdu.com.urdustatus.ActivityImg;
import status.urdu.com.urdustatus.R;

/**
 * ActivityImg's tool buttons; every tool first closes the open panels. 0 the text-size slider,
 * 1 the colour picker (a touch on it colours the text), 2 save (the picture as a JPEG under
 * Pictures, with a media scan, as Activity_img.saveImage does), 3 backgrounds, 4 a gallery image,
 * 5 edit the text.
 */
public final class ToolButtonListener implements View.OnClickListener {
    public final ActivityImg activity;
    public final int index;

    public ToolButtonListener(ActivityImg activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onClick(View v) {
        // Called for every index, so only one panel is open at a time; save and gallery also close
        // whatever panel was open.
        activity.hideToolViews();
        switch (index) {
            case 0 -> activity.binding.toolsTextSizeLayout.setVisibility(View.VISIBLE);
            case 1 -> {
                activity.binding.textColorPickerCard.setVisibility(View.VISIBLE);
                // setOnTouchListener replaces any earlier listener, so repeated clicks never stack
                // several listeners.
                activity.binding.textColorPicker.setOnTouchListener((picker, event) -> pickColor(picker, event));
            }
            case 2 -> saveImage();
            case 3 -> {
                activity.binding.imageRecycler.setVisibility(View.VISIBLE);
                activity.binding.toolsBgColorLayout.setVisibility(View.VISIBLE);
            }
            // The MIME filter restricts the picker to images of any type.
            case 4 -> activity.imagePickerLauncher.launch("image/*");
            // Any index above 4 ends up here.
            default -> activity.showEditTextDialog(activity.binding.poetryText.getText().toString());
        }
    }

    /** The touched pixel of the picker (from its drawing cache) becomes the text colour. */
    private boolean pickColor(View picker, MotionEvent event) {
        // Only press and drag change the colour; other events are still consumed by returning
        // true.
        if (event.getAction() != MotionEvent.ACTION_DOWN && event.getAction() != MotionEvent.ACTION_MOVE) return true;
        Bitmap cache = picker.getDrawingCache();
        int x = (int) event.getX();
        int y = (int) event.getY();
        // Rejects a null cache and touches outside the cached bitmap, since getPixel throws for
        // coordinates beyond its bounds.
        if (cache != null && x > 0 && y > 0 && x < cache.getWidth() && y < cache.getHeight()) {
            int pixel = cache.getPixel(x, y);
            // Rebuilding the colour with Color.rgb drops the pixel's alpha, so the text is always
            // fully opaque.
            activity.binding.poetryText.setTextColor(Color.rgb(Color.red(pixel), Color.green(pixel), Color.blue(pixel)));
        }
        return true;
    }

    private void saveImage() {
        File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                activity.getString(R.string.folderName));
        // An existing folder skips mkdirs. If creation fails, nothing is written and only the
        // toast appears.
        if (!directory.exists() && !directory.mkdirs()) {
            Toast.makeText(activity, activity.getString(R.string.failed_to_create_directory), Toast.LENGTH_SHORT).show();
            return;
        }
        String stamp = new SimpleDateFormat(activity.getString(R.string.yyyymmdd_hhmmss), Locale.getDefault()).format(new Date());
        // The name joins the img resource, the formatted current time and the jpeg resource.
        File imageFile = new File(directory, activity.getString(R.string.img) + stamp + activity.getString(R.string.jpeg));
        try (FileOutputStream out = new FileOutputStream(imageFile)) {
            View view = activity.binding.relatedLayout;
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // JPEG has no alpha channel, so the background is filled white first; transparent
            // areas would not survive the encoding.
            canvas.drawColor(Color.WHITE);
            view.draw(canvas);
            // Quality 100 is the highest JPEG setting.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            Toast.makeText(activity, activity.getString(R.string.saveImage), Toast.LENGTH_SHORT).show();
            // The scan broadcast lets gallery apps list the new file.
            activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile)));
        } catch (IOException e) {
            // Only write errors land here; try-with-resources closes the stream in either case.
            FirebaseCrashlytics.getInstance().recordException(e);
            Toast.makeText(activity, activity.getString(R.string.error_saving_image), Toast.LENGTH_SHORT).show();
        }
    }
}
