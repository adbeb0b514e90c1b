/*
 * Holds the views of the search screen: the search field, the loading indicator, the results list,
 * the empty-results text, the toolbar and two coordinator layouts. SearchFieldWatcher shows or
 * hides the indicator, list and empty text.
 */
package screens;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/** The view binding of activity_search: its views, in the order the screen passes them. */
public final class SearchBinding {
    public final CoordinatorLayout rootView;
    public final TextInputEditText searchInput;
    public final CircularProgressIndicator loadingIndicator;
    public final RecyclerView recyclerView;
    public final CoordinatorLayout mainLayout;
    public final MaterialToolbar toolbar;
    public final MaterialTextView emptyText;

    /**
     * rootView and mainLayout share a type, so swapping those two arguments still compiles.
     */
    public SearchBinding(CoordinatorLayout rootView, TextInputEditText searchInput, CircularProgressIndicator loadingIndicator, RecyclerView recyclerView, CoordinatorLayout mainLayout, MaterialToolbar toolbar, MaterialTextView emptyText) {
        this.rootView = rootView;
        this.searchInput = searchInput;
        this.loadingIndicator = loadingIndicator;
        this.recyclerView = recyclerView;
        this.mainLayout = mainLayout;
        this.toolbar = toolbar;
        this.emptyText = emptyText;
    }
}
