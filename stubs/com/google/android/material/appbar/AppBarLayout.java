// Stand-in for com.google.android.material.appbar.AppBarLayout: a vertical LinearLayout holding the toolbar at the top.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;

/**
 * No orientation is set, so children sit side by side unless the XML sets android:orientation; the
 * real AppBarLayout is always vertical.
 */
public class AppBarLayout extends android.widget.LinearLayout {
    public AppBarLayout(Context context) {
        super(context);
    }

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
