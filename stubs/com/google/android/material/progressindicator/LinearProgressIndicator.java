// Stand-in for com.google.android.material.progressindicator.LinearProgressIndicator: a horizontal indeterminate ProgressBar.
package com.google.android.material.progressindicator;

import android.content.Context;
import android.util.AttributeSet;

public class LinearProgressIndicator extends android.widget.ProgressBar {
    public LinearProgressIndicator(Context context) {
        this(context, null);
    }

    public LinearProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        // Always starts indeterminate, overriding the XML, while the real indicator is determinate
        // unless set otherwise.
        setIndeterminate(true);
    }
}
