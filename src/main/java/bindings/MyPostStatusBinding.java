/*
 * Keeps final references to the post-status screen's views under fixed names. The constructor
 * stores its seven arguments as given and performs no inflation or checks.
 */
package bindings;

import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/** The view binding of activity_my_post_status: its views, in the order the screen passes them. */
public final class MyPostStatusBinding {
    /**
     * rootView and mainLayout are both CoordinatorLayout, and nothing here checks whether the same
     * instance is passed for both.
     */
    public final CoordinatorLayout rootView;
    public final CircularProgressIndicator progressBar;
    public final FrameLayout adContainer;
    public final RecyclerView recyclerView;
    public final CoordinatorLayout mainLayout;
    public final MaterialToolbar toolbar;
    /**
     * emptyText and recyclerView are separate references. This class keeps no list state, so which
     * of them shows is decided by the caller.
     */
    public final TextView emptyText;

    public MyPostStatusBinding(CoordinatorLayout rootView, CircularProgressIndicator progressBar, FrameLayout adContainer, RecyclerView recyclerView, CoordinatorLayout mainLayout, MaterialToolbar toolbar, TextView emptyText) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.adContainer = adContainer;
        this.recyclerView = recyclerView;
        this.mainLayout = mainLayout;
        this.toolbar = toolbar;
        this.emptyText = emptyText;
    }
}
