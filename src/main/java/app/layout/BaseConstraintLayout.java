/*
 * Abstract ConstraintLayout base that also implements ViewParentCallbacks; its constructor passes
 * a null context and null attributes upward.
 */
package app.layout;

import androidx.constraintlayout.widget.ConstraintLayout;

import view.ViewParentCallbacks;

public abstract class BaseConstraintLayout extends ConstraintLayout implements ViewParentCallbacks {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    protected BaseConstraintLayout() {
        super(null, null);
    }
}
