/*
 * Holds a root view, a progress bar, a root layout and three more views, all typed as plain View.
 * Two screens share it, and each gives the last three views its own meaning, so every user casts a
 * field to the type its own layout has.
 */
package unnamed;

import android.view.View;

/**
 * Positional view binding shared by ActivityOnlineCategory and ActivityQA; its fields are cast at
 * use (the first, second and third views differ by screen).
 */
public final class ActivityCommonBinding {
    public final View root;
    public final View progressBar;
    public final View rootLayout;
    public final View firstView;
    public final View secondView;
    public final View thirdView;

    public ActivityCommonBinding(View root, View progressBar, View rootLayout, View firstView, View secondView, View thirdView) {
        this.root = root;
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }
}
