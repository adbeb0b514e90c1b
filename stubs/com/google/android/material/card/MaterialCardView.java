// Stand-in for com.google.android.material.card.MaterialCardView: a FrameLayout card.
package com.google.android.material.card;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A plain FrameLayout, not Material's CardView subclass, so no rounded corners, elevation or
 * stroke are drawn.
 */
public class MaterialCardView extends android.widget.FrameLayout {
    public MaterialCardView(Context context) {
        super(context);
    }

    public MaterialCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
