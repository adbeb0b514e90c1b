/*
 * Builds the search screen. It inflates activity_search, checks that each required child view
 * exists, and wraps those views in a binding object. It then wires the toolbar's up button, a
 * vertical list backed by SearchAdapter, a text watcher on the search field and a window-insets
 * listener on the root. If a required view is missing, setup stops and the resource name of that
 * view's id goes to BindingErrorReporter instead. A single-thread executor lives as long as the
 * activity and is shut down in onDestroy.
 */
package status.urdu.com.urdustatus;

import android.os.Bundle;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.ActivityOfflineCategoryBinding;
import androidx.appcompat.app.AppCompatActivity;
import unnamed.BindingErrorReporter;
import app.adapters.InsetsAdapter;
import unnamed.SearchAdapter;
import unnamed.SearchTextWatcher;
import androidx.activity.EdgeToEdge;
import androidx.viewbinding.ViewBindings;
import androidx.core.view.ViewCompat;

public class ActivitySearch extends AppCompatActivity {
    public static final int INITIAL_STATE = 0;

    /**
     * Assigned only after every lookup in onCreate succeeds. It stays null when a view is missing,
     * so code that reads it must run after a successful onCreate.
     */
    public ActivityOfflineCategoryBinding binding;
    /**
     * Created in onCreate and attached to the list; null before that.
     */
    public SearchAdapter searchAdapter;

    // Background thread manager
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Edge-to-edge is enabled before super.onCreate so the window draws behind the system bars
        // from the start; insets then reach the root through the listener set at the end of setup.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        // Inflated without a parent, so the view gets no container layout params until
        // setContentView attaches it.
        View view = getLayoutInflater().inflate(R.layout.activity_search, null, false);
        // Each required view is looked up in turn; the id of the first missing one is reported below
        int id = R.id.appBarLayout;
        if ((AppBarLayout) ViewBindings.findChildViewById(view, R.id.appBarLayout) != null) {
            id = R.id.edtSearch;
            TextInputEditText edtSearch = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.edtSearch);
            if (edtSearch != null) {
                id = R.id.loadingSearch;
                CircularProgressIndicator loadingSearch = (CircularProgressIndicator) ViewBindings.findChildViewById(view, R.id.loadingSearch);
                if (loadingSearch != null) {
                    id = R.id.recyclerSearch;
                    RecyclerView recyclerSearch = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerSearch);
                    if (recyclerSearch != null) {
                        // The root is cast to CoordinatorLayout only after the earlier lookups
                        // pass. The same object is given to the binding constructor twice, once as
                        // its root and once as a later layout argument.
                        CoordinatorLayout root = (CoordinatorLayout) view;
                        id = R.id.toolbarSearch;
                        MaterialToolbar toolbarSearch = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.toolbarSearch);
                        if (toolbarSearch != null) {
                            id = R.id.tvEmptySearch;
                            MaterialTextView tvEmptySearch = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tvEmptySearch);
                            if (tvEmptySearch != null) {
                                id = R.id.tvResultCount;
                                // tvResultCount is only checked for presence; its view is not
                                // stored in the binding.
                                if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.tvResultCount) != null) {
                                    binding = new ActivityOfflineCategoryBinding(root, edtSearch, loadingSearch, recyclerSearch, root, toolbarSearch, tvEmptySearch);
                                    setContentView(root);

                                    // The binding holds the toolbar, list and search field in
                                    // fields that are cast back to their concrete types at each
                                    // use.
                                    setSupportActionBar((MaterialToolbar) binding.toolbar);
                                    // The null check guards the up-button setup. Tapping the
                                    // navigation icon finishes the activity directly rather than
                                    // going through the options menu.
                                    if (getSupportActionBar() != null) {
                                        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                                        ((MaterialToolbar) binding.toolbar).setNavigationOnClickListener(v -> finish());
                                    }

                                    // The layout manager and adapter are in place before the text
                                    // watcher is added, so the list is fully set up before the
                                    // first text change reaches the watcher.
                                    searchAdapter = new SearchAdapter();
                                    ((RecyclerView) binding.recyclerView).setLayoutManager(new LinearLayoutManager(this));
                                    ((RecyclerView) binding.recyclerView).setAdapter(searchAdapter);

                                    ((TextInputEditText) binding.searchField).addTextChangedListener(new SearchTextWatcher(this, 0));
                                    ViewCompat.setOnApplyWindowInsetsListener((CoordinatorLayout) binding.root, new InsetsAdapter(16));
                                    // Returning here is what keeps the error report below from
                                    // running on success.
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup fails. id still holds the id of the view that failed, and
        // getResourceName gives its full resource name, for example the edtSearch name when the
        // search field is absent. The activity then has no content view and binding stays null.
        BindingErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Shuts down the background executor.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // shutdown lets tasks already queued finish but rejects new ones; it does not wait for
        // them.
        executor.shutdown();
    }
}
