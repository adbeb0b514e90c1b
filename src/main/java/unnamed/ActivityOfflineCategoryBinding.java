/*
 * Holds the views of two screens under one type. The offline-category list fills the ad container
 * and the loading-more row. The search screen fills the search field, the search progress
 * indicator and the empty-state text. Each constructor sets the other screen's fields to null, so
 * a caller must check for null before using any field its own layout does not have. Every field is
 * typed as View and must be cast at use.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding used by two screens with their own layouts: ActivityOfflineCategory and
 * ActivitySearch. Fields are cast at use; a field the screen's layout lacks is null.
 */
public final class ActivityOfflineCategoryBinding {
    /**
     * Both constructors set root, recyclerView and toolbar, so these three are never null for a
     * screen that passes real views.
     */
    public final View root;
    public final View adContainer;
    public final View loadingMore;
    public final View recyclerView;
    public final View toolbar;
    public final View searchField;
    public final View loadingSearch;
    public final View tvEmpty;

    /** ActivityOfflineCategory. */
    public ActivityOfflineCategoryBinding(CoordinatorLayout root, FrameLayout adContainer, AppBarLayout appBarLayout,
                                          CoordinatorLayout mainLayout, LinearLayout loadingMore,
                                          RecyclerView recyclerView, MaterialToolbar toolbar) {
        // The appBarLayout and mainLayout arguments are accepted but not stored in any field.
        this.root = root;
        this.adContainer = adContainer;
        this.loadingMore = loadingMore;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.searchField = null;
        this.loadingSearch = null;
        this.tvEmpty = null;
    }

    /** ActivitySearch. */
    public ActivityOfflineCategoryBinding(CoordinatorLayout root, TextInputEditText searchField,
                                          CircularProgressIndicator loadingSearch, RecyclerView recyclerView,
                                          CoordinatorLayout mainLayout, MaterialToolbar toolbar, MaterialTextView tvEmpty) {
        // Here too, the mainLayout argument is accepted but not stored.
        this.root = root;
        this.adContainer = null;
        this.loadingMore = null;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.searchField = searchField;
        this.loadingSearch = loadingSearch;
        this.tvEmpty = tvEmpty;
    }
}
