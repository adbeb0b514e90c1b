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

import androidx.activity.EdgeToEdge;

import androidx.appcompat.app.AppCompatActivity;

import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.adapters.InsetsAdapter;

import androidx.viewbinding.ViewBindings;

import androidx.core.view.ViewCompat;

import screens.SearchBinding;

import sd.r;

import status.urdu.com.urdustatus.adapter.adapter_SearchPoetry;

import util.Errors;

/**
 * Search screen: unlike the list screens it loads nothing on open and shows no banner; results are
 * driven by edits to the search field.
 */
public class Activity_search extends AppCompatActivity {

    public static final int INITIAL_POSITION = 0;
    public adapter_SearchPoetry adapter;
    public SearchBinding binding;
    /**
     * One background thread for this screen, shut down in onDestroy.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_search, null, false);

        // Bind the required views; the first one missing is reported below
        int missingId = R.id.appBarLayout;
        // Each id is recorded before its lookup, so a failure reports the first view that is
        // missing.
        if ((AppBarLayout) ViewBindings.findChildViewById(view, R.id.appBarLayout) != null) {
            missingId = R.id.edtSearch;
            TextInputEditText searchInput = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.edtSearch);
            if (searchInput != null) {
                missingId = R.id.loadingSearch;
                CircularProgressIndicator loadingIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(view,
                        R.id.loadingSearch);
                if (loadingIndicator != null) {
                    missingId = R.id.recyclerSearch;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerSearch);
                    if (recyclerView != null) {
                        CoordinatorLayout mainLayout = (CoordinatorLayout) view;
                        missingId = R.id.toolbarSearch;
                        MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.toolbarSearch);
                        if (toolbar != null) {
                            missingId = R.id.tvEmptySearch;
                            MaterialTextView emptyText = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tvEmptySearch);
                            if (emptyText != null) {
                                // The layout must contain tvResultCount even though the binding
                                // does not keep it; without it the screen fails here.
                                missingId = R.id.tvResultCount;
                                if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.tvResultCount) != null) {
                                    binding = new SearchBinding(mainLayout, searchInput, loadingIndicator,
                                            recyclerView, mainLayout, toolbar, emptyText);
                                    setContentView(mainLayout);
                                    setSupportActionBar((MaterialToolbar) binding.toolbar);
                                    if (getSupportActionBar() != null) {
                                        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                                        ((MaterialToolbar) binding.toolbar).setNavigationOnClickListener(v -> finish());
                                    }
                                    adapter = new adapter_SearchPoetry();
                                    ((RecyclerView) binding.recyclerView).setLayoutManager(new LinearLayoutManager(1));
                                    ((RecyclerView) binding.recyclerView).setAdapter(adapter);
                                    ((TextInputEditText) binding.searchInput).addTextChangedListener(new r(this));
                                    // Reads the shared view map before the insets listener is registered
                                    WeakHashMap viewMap = ViewCompat.a;
                                    ViewCompat.setOnApplyWindowInsetsListener((CoordinatorLayout) binding.mainLayout, new InsetsAdapter(21));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; the message names the resource of that
        // view.
        Errors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // shutdown accepts no new tasks but does not interrupt one already running.
        executor.shutdown();
    }
}
