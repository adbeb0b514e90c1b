package app.listeners;

import android.widget.SeekBar;

import status.urdu.com.urdustatus.img;

/**
 * Maps the seek bar progress directly to the poetry text size.
 */
public final class TextSizeSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final img image;

    public TextSizeSeekListener(img image) {
        this.image = image;
    }

    @Override
    public final void onStopTrackingTouch(final SeekBar seekBar) {
        // Releasing at 0 is raised to 1. setProgress then calls onProgressChanged again, so the
        // text size becomes 1 as well.
        if (image.textSize < 1) {
            image.textSize = 1;
            image.sizeSeekBar.setProgress(image.textSize);
        }
    }

    @Override
    public final void onStartTrackingTouch(final SeekBar seekBar) {
    }

    @Override
    public final void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
        image.textSize = progress;
        // setTextSize(float) uses sp units, and progress runs from 0 to 50.
        image.poetryTextView.setTextSize(image.textSize);
    }
}
