/*
 * Keeps final references to the favourites fragment's root, progress indicator, list and
 * empty-state text. The constructor copies its four arguments in order without checks.
 */
package databinding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

/** The view binding of fragment_fav: its views, in the order the screen passes them. */
public final class FragmentFavBinding {
    public final CoordinatorLayout root;
    public final CircularProgressIndicator progressBar;
    public final RecyclerView recyclerView;
    /**
     * A MaterialTextView here, where the other bindings hold a plain TextView for their empty
     * text.
     */
    public final MaterialTextView tvEmptyFav;

    public FragmentFavBinding(CoordinatorLayout root, CircularProgressIndicator progressBar, RecyclerView recyclerView, MaterialTextView tvEmptyFav) {
        this.root = root;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.tvEmptyFav = tvEmptyFav;
    }
}
