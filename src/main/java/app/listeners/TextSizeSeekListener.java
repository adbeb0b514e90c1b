/*
 * Keeps img.textSize and the poetry text size in step with the seek bar, whose range is 0 to 50 as
 * set by ImageMenuClickListener.
 */
package app.listeners;

import android.widget.SeekBar;

import status.urdu.com.urdustatus.img;

public final class TextSizeSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final img activity;

    public TextSizeSeekListener(img activity) {
        this.activity = activity;
    }

    @Override
    public final void onStopTrackingTouch(final SeekBar seekBar) {
        // Dragging to 0 briefly applies size 0. On release the value is raised to 1, and
        // setProgress(1) runs onProgressChanged again, which applies size 1.
        if (activity.textSize < 1) {
            activity.textSize = 1;
            activity.sizeSeekBar.setProgress(activity.textSize);
        }
    }

    @Override
    public final void onStartTrackingTouch(final SeekBar seekBar) {
    }

    @Override
    public final void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
        // setTextSize with one argument treats the value as scaled pixels.
        activity.textSize = progress;
        activity.poetryTextView.setTextSize(activity.textSize);
    }
}
