/*
 * Holds the views of two list screens under one type. Each screen has its own constructor with its
 * own argument order. Both constructors end in the same assignments, so each pair of alias fields
 * always points to one view.
 */
package unnamed;

import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * The view binding shared by activity_my_all_post (ActivityMyAllPost) and activity_my_post_status
 * (ActivityPostStatus); each screen passes its views in its own order.
 */
public final class ActivityMyAllPostBinding {
    public final CoordinatorLayout root;
    public final CoordinatorLayout coordinatorLayout;
    public final CircularProgressIndicator progressIndicator;
    /**
     * Always the same view as progressIndicator; the two names let either screen's code read it.
     */
    public final CircularProgressIndicator progressBar;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;
    public final TextView emptyText;
    /**
     * Always the same view as emptyText.
     */
    public final TextView tvEmpty;

    /** activity_my_all_post. */
    public ActivityMyAllPostBinding(CoordinatorLayout root, CircularProgressIndicator progressIndicator,
                                    CoordinatorLayout coordinatorLayout, RecyclerView recyclerView,
                                    MaterialToolbar toolbar, TextView emptyText) {
        this.root = root;
        this.coordinatorLayout = coordinatorLayout;
        this.progressIndicator = progressIndicator;
        this.progressBar = progressIndicator;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.emptyText = emptyText;
        this.tvEmpty = emptyText;
    }

    /** activity_my_post_status. */
    public ActivityMyAllPostBinding(CoordinatorLayout root, CircularProgressIndicator progressBar,
                                    RecyclerView recyclerView, CoordinatorLayout coordinatorLayout,
                                    MaterialToolbar toolbar, TextView tvEmpty) {
        // Delegates with recyclerView and coordinatorLayout swapped back into the first
        // constructor's order. Without the swap, each would land in the other's field.
        this(root, progressBar, coordinatorLayout, recyclerView, toolbar, tvEmpty);
    }
}
