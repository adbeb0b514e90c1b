/*
 * Gives two touch behaviours chosen by an integer code. Code 0 sets the poetry text colour from
 * the pixel under the finger on the colour-picker image. Any other code toggles a dropdown
 * end-icon delegate on finger lift and records when it was toggled.
 */
package app.listeners;

import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import status.urdu.com.urdustatus.img;

import com.google.android.material.textfield.DropdownMenuEndIconDelegate;

public final class TouchActionListener implements View.OnTouchListener {
    public final int action;
    public final Object target;

    public TouchActionListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (action) {
            case 0:
                img image = (img) target;
                if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.
                        ACTION_MOVE){
                    // The picker's drawing cache is read as the bitmap to sample from on every
                    // down or move event.
                    image.imageBitmap = image.imageViewPickerColor.getDrawingCache();
                    final int touchedViewWidth = image.imageViewPickerColor.getWidth();
                    final int touchedViewHeight = image.imageViewPickerColor.getHeight();
                    final int touchedEventX = (int) event.getX();
                    final int touchedEventY = (int) event.getY();
                    // The bounds are strict, so a touch at x or y of 0, or at or past the width or
                    // height, sets white instead. For example, with width 300, x = 300 gives
                    // white.
                    if (event.getX() < touchedViewWidth && event.getY() < touchedViewHeight &&
                            event.getX() > 0 && event.getY() > 0)
                    {
                        int pixelColor = image.imageBitmap.getPixel(touchedEventX, touchedEventY);
                        // Only red, green and blue are kept, so the text colour is rebuilt fully
                        // opaque.
                        final int r = Color.red(pixelColor);
                        final int g = Color.green(pixelColor);
                        final int b = Color.blue(pixelColor);
                        image.poetryTextView.setTextColor(Color.rgb(r, g, b));
                    } else {
                        image.poetryTextView.setTextColor(Color.WHITE);
                    }
                }
                // Returning true consumes the down event, so the view keeps receiving the move
                // events that update the colour.
                return true;
            default:
                DropdownMenuEndIconDelegate state = ((DropdownMenuEndIconDelegate) target);
                // A toggle counts as recent only within 300 ms.
                long maxToggleGap = 300;
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    long sinceLastToggle = SystemClock.uptimeMillis() - state.lastToggleTime;
                    // A gap below 0 or above 300 ms clears recentlyToggled before the toggle,
                    // while a gap of 120 ms leaves it true. After toggling, the flag is set and
                    // the time restamped.
                    if (sinceLastToggle < 0 || sinceLastToggle > maxToggleGap) {
                        state.recentlyToggled = false;
                    }
                    state.toggle();
                    state.recentlyToggled = true;
                    state.lastToggleTime = SystemClock.uptimeMillis();
                } return false;
        }
    }
}
