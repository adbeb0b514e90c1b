// Stand-in for com.google.android.material.textview.MaterialTextView: a TextView.
package com.google.android.material.textview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A plain framework TextView, not Material's AppCompatTextView subclass.
 */
public class MaterialTextView extends android.widget.TextView {
    public MaterialTextView(Context context) {
        super(context);
    }

    public MaterialTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
