/*
 * Keeps final references to the all-posts screen's views so code can reach them by field. The
 * constructor stores its seven arguments in declared order without checks.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/** The view binding of activity_my_all_post: its views, in the order the screen passes them. */
public final class ActivityMyAllPostBinding {
    public final CoordinatorLayout rootView;
    public final CircularProgressIndicator progressBar;
    public final FrameLayout adContainer;
    /**
     * rootView and coordinatorLayout share a type; only argument position tells them apart.
     */
    public final CoordinatorLayout coordinatorLayout;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;
    /**
     * tvEmpty is a separate reference from recyclerView, and switching between them is left to
     * callers.
     */
    public final TextView tvEmpty;

    public ActivityMyAllPostBinding(CoordinatorLayout rootView, CircularProgressIndicator progressBar, FrameLayout adContainer, CoordinatorLayout coordinatorLayout, RecyclerView recyclerView, MaterialToolbar toolbar, TextView tvEmpty) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.adContainer = adContainer;
        this.coordinatorLayout = coordinatorLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.tvEmpty = tvEmpty;
    }
}
