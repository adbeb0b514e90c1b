// Stand-in for com.google.android.material.slider.Slider: a single-value BaseSlider.
package com.google.android.material.slider;

import android.content.Context;
import android.util.AttributeSet;

public class Slider extends BaseSlider {
    public interface OnChangeListener {
        void onValueChange(Slider slider, float value, boolean fromUser);
    }

    public Slider(Context context) {
        super(context, null);
    }

    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addOnChangeListener(OnChangeListener listener) {
        changeListeners.add(listener);
    }
}
