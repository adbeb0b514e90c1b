/*
 * Applies every change of ActivityImg's slider straight to the poem's text size, whether the user
 * or code moved it.
 */
package unnamed;

import com.google.android.material.slider.Slider;

import status.urdu.com.urdustatus.ActivityImg;

/** ActivityImg's text-size slider: the slider value is the poem's text size in sp. */
public final class SliderChangeListener implements Slider.OnChangeListener {
    public final ActivityImg activity;

    public SliderChangeListener(ActivityImg activity) {
        this.activity = activity;
    }

    @Override
    public void onValueChange(Slider slider, float value, boolean fromUser) {
        // TextView.setTextSize(float) takes sp, so a slider value of 24 gives 24 sp text.
        activity.binding.poetryText.setTextSize(value);
    }
}
