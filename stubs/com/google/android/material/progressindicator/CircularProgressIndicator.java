// Stand-in for com.google.android.material.progressindicator.CircularProgressIndicator: an indeterminate spinning ProgressBar.
package com.google.android.material.progressindicator;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The framework ProgressBar with its default look, not Material's drawn circular track and
 * indicator.
 */
public class CircularProgressIndicator extends android.widget.ProgressBar {
    public CircularProgressIndicator(Context context) {
        super(context);
    }

    public CircularProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
