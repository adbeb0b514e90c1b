// Stand-in for com.google.android.material.slider.BaseSlider: a SeekBar over a float range
// (app:valueFrom, app:valueTo, app:stepSize, app:value) that reports value changes to its changeListeners.
package com.google.android.material.slider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;
import java.util.ArrayList;
import java.util.List;

public class BaseSlider extends SeekBar {
    /** The change listeners (addOnChangeListener adds here). */
    public final List<Slider.OnChangeListener> changeListeners = new ArrayList<>();
    float valueFrom = 0f;
    float valueTo = 1f;
    float stepSize = 0f;
    LabelFormatter labelFormatter;

    public BaseSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        float value = valueFrom;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if (!name.equals("valueFrom") && !name.equals("valueTo") && !name.equals("stepSize") && !name.equals("value")) continue;
            float f = attrs.getAttributeFloatValue(i, Float.NaN);
            if (Float.isNaN(f)) {
                try {
                    f = Float.parseFloat(attrs.getAttributeValue(i));
                } catch (NumberFormatException e) {
                    continue;
                }
            }
            if ("valueFrom".equals(name)) valueFrom = f;
            else if ("valueTo".equals(name)) valueTo = f;
            else if ("stepSize".equals(name)) stepSize = f;
            else if ("value".equals(name)) value = f;
        }
        // With no stepSize the range is cut into 1000 steps, so 0..1 snaps values to multiples of
        // 0.001.
        setMax(stepSize > 0 ? Math.round((valueTo - valueFrom) / stepSize) : 1000);
        setValue(Math.max(valueFrom, value));
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                for (Slider.OnChangeListener l : new ArrayList<>(changeListeners)) l.onValueChange((Slider) BaseSlider.this, getValue(), fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });
    }

    public float getValue() {
        return valueFrom + (valueTo - valueFrom) * getProgress() / getMax();
    }

    public void setValue(float value) {
        // SeekBar clamps out-of-range values instead of rejecting them; with 0..10 and step 1,
        // setValue(3.4) gives progress 3 and getValue 3.0.
        setProgress(Math.round((value - valueFrom) / (valueTo - valueFrom) * getMax()));
    }

    public void setLabelFormatter(LabelFormatter formatter) {
        // Only stored: no value label is drawn, so the formatter is never called.
        labelFormatter = formatter;
    }
}
