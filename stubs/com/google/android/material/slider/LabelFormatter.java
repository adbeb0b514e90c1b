// Stand-in for com.google.android.material.slider.LabelFormatter: formats a slider value for its label.
package com.google.android.material.slider;

public interface LabelFormatter {
    String getFormattedValue(float value);
}
