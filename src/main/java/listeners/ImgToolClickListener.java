/*
 * Routes Activity_img's tool buttons, one instance per button, with index selecting the action.
 * Every click first calls hideToolbarViews, so at most one tool panel is open at a time. The
 * colour tool also installs a touch handler on the picker that samples the touched pixel and
 * applies it, fully opaque, to the poem text.
 */
package listeners;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import status.urdu.com.urdustatus.Activity_img;

/**
 * Activity_img's tool buttons; every tool first closes the open panels. 0 backgrounds (thumbnails
 * and colour row), 1 a gallery image, 2 edit the text, 3 the text-size slider, 4 the colour picker
 * (a touch on it colours the text), 5 save.
 */
public final class ImgToolClickListener implements View.OnClickListener {
    public final Activity_img activity;
    public final int index;

    public ImgToolClickListener(Activity_img activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onClick(View v) {
        activity.hideToolbarViews();
        switch (index) {
            case 0 -> {
                activity.binding.recyclerViewImage.setVisibility(View.VISIBLE);
                activity.binding.linerLayoutToolsBgColor.setVisibility(View.VISIBLE);
            }
            // The MIME pattern limits the picker to images; the result arrives in the launcher's
            // registered callback.
            case 1 -> activity.pickImageLauncher.launch("image/*");
            case 2 -> activity.showEditTextDialog(activity.binding.textViewPoetry.getText().toString());
            case 3 -> activity.binding.linerLayoutToolsTextSize.setVisibility(View.VISIBLE);
            case 4 -> {
                activity.binding.textColorPickerCard.setVisibility(View.VISIBLE);
                // Set again on every opening, which replaces any earlier handler instead of adding
                // a second one.
                activity.binding.textColorPicker.setOnTouchListener((picker, event) -> pickColor(picker, event));
            }
            // Covers index 5 and any other value.
            default -> activity.saveImage();
        }
    }

    /** The touched pixel of the picker (from its drawing cache) becomes the text colour. */
    private boolean pickColor(View picker, MotionEvent event) {
        // Every event is consumed, including ones that are not down or move, so the picker never
        // passes touches on.
        if (event.getAction() != MotionEvent.ACTION_DOWN && event.getAction() != MotionEvent.ACTION_MOVE) return true;
        Bitmap cache = picker.getDrawingCache();
        int x = (int) event.getX();
        int y = (int) event.getY();
        // Points outside the cached bitmap, or on its left or top edge, change nothing, as does a
        // picker with no drawing cache.
        if (cache != null && x > 0 && y > 0 && x < cache.getWidth() && y < cache.getHeight()) {
            int pixel = cache.getPixel(x, y);
            // Rebuilding from the red, green and blue parts drops the pixel's alpha, so the text
            // is always fully opaque.
            activity.binding.textViewPoetry.setTextColor(Color.rgb(Color.red(pixel), Color.green(pixel), Color.blue(pixel)));
        }
        return true;
    }
}
