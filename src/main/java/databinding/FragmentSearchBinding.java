/*
 * Keeps final references to the search fragment's input, progress indicator, results list and
 * empty-state views. The constructor copies its six arguments in order without checks.
 */
package databinding;

import android.widget.LinearLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/** The view binding of fragment_search: its views, in the order the screen passes them. */
public final class FragmentSearchBinding {
    public final CoordinatorLayout root;
    public final TextInputEditText edtSearch;
    /**
     * emptyStateLayout and txtEmpty are separate fields of different types, and nothing here ties
     * the text to the layout, so the caller shows or hides each one.
     */
    public final LinearLayout emptyStateLayout;
    public final CircularProgressIndicator progress;
    public final RecyclerView rvSearch;
    public final MaterialTextView txtEmpty;

    public FragmentSearchBinding(CoordinatorLayout root, TextInputEditText edtSearch, LinearLayout emptyStateLayout, CircularProgressIndicator progress, RecyclerView rvSearch, MaterialTextView txtEmpty) {
        this.root = root;
        this.edtSearch = edtSearch;
        this.emptyStateLayout = emptyStateLayout;
        this.progress = progress;
        this.rvSearch = rvSearch;
        this.txtEmpty = txtEmpty;
    }
}
