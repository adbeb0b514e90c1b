/*
 * Makes every slider change, whether from the user or not, the poem's new text size.
 */
package listeners;

import com.google.android.material.slider.Slider;

import status.urdu.com.urdustatus.Activity_img;

/** Activity_img's text-size slider: the slider value is the poem's text size in sp. */
public final class TextSizeChangeListener implements Slider.OnChangeListener {
    public final Activity_img activity;

    public TextSizeChangeListener(Activity_img activity) {
        this.activity = activity;
    }

    @Override
    public void onValueChange(Slider slider, float value, boolean fromUser) {
        // The single-float setTextSize uses scaled-pixel units, so 24 on the slider means 24 sp.
        activity.binding.textViewPoetry.setTextSize(value);
    }
}
