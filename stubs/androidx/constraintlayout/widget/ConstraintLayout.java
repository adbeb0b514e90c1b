// Stand-in for androidx.constraintlayout.widget.ConstraintLayout: a RelativeLayout-like container; the app's layouts use it as a plain container (children placed by their layout_gravity/margins).
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A FrameLayout here, so constraint attributes are ignored, unlike the real ConstraintLayout.
 */
public class ConstraintLayout extends android.widget.FrameLayout {
    public ConstraintLayout(Context context) {
        super(context);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
