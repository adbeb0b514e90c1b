/*
 * Searches stored poetry as the user types. The text watcher waits 300 ms after the last change,
 * then runSearch shows the progress indicator and hands the query to a single-thread executor.
 * searchInBackground queries the Room DAO on that thread and posts the results back to the main
 * thread for display. An empty query clears the list and shows a prompt instead of searching.
 * Every UI update runs through mainHandler and returns early when binding is null or the fragment
 * is detached, because results can arrive after the view is gone.
 */
package status.urdu.com.urdustatus.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import databinding.FragmentSearchBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import androidx.viewbinding.ViewBindings;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import status.urdu.com.urdustatus.R;
import status.urdu.com.urdustatus.adapter.adapter_SearchPoetry;
import status.urdu.com.urdustatus.room.AppDatabase;
import status.urdu.com.urdustatus.room.PoetryEntity;

public class SearchFragment extends Fragment {

    private adapter_SearchPoetry adapter;
    /**
     * One worker thread, so searches run one at a time in the order they were submitted. It is
     * shut down in onDestroy rather than onDestroyView, so it survives recreation of the view.
     */
    private final ExecutorService executorService = Executors.newSingleThreadExecutor();
    private FragmentSearchBinding binding;
    /**
     * Main-thread handler that serves both for the typing delay and for delivering background
     * results to the UI.
     */
    final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds the pending delayed search, so the next keystroke or onDestroyView can cancel it.
     */
    Runnable searchRunnable;

    private void applyWindowInsets() {
        if (binding == null) return;

        ViewCompat.setOnApplyWindowInsetsListener(binding.rvSearch, this::applyInsetPadding);
    }

    /**
     * Sets the bottom padding to the bar inset plus 80 dp, which is 240 px extra at density 3.0.
     * The isAdded guard is needed because getResources requires an attached fragment.
     */
    private WindowInsetsCompat applyInsetPadding(View v, WindowInsetsCompat windowInsets) {
        if (!isAdded()) return windowInsets;
        androidx.core.graphics.Insets systemBars = windowInsets.getInsets(519);
        int pad = (int) (80 * getResources().getDisplayMetrics().density);
        v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), systemBars.bottom + pad);
        return windowInsets;
    }

    /**
     * Produces the empty-query state: it clears the list, shows the typing prompt and hides the
     * progress indicator.
     */
    private void resetSearch() {
        if (!isAdded() || binding == null) return;

        adapter.setData(new ArrayList<>());

        showEmptyState("Type something to search...");
        binding.progress.setVisibility(View.GONE);
    }

    /**
     * Runs on the main thread and hides the progress indicator in both branches. A null or empty
     * result clears the list and quotes the query, so searching abc with no matches shows No
     * results found for "abc".
     */
    private void showSearchResults(List<PoetryEntity> results, String query) {
        if (!isAdded() || binding == null) return;

        binding.progress.setVisibility(View.GONE);

        if (results == null || results.isEmpty()) {
            adapter.setData(new ArrayList<>());
            showEmptyState("No results found for \"" + query + "\"");
            return;
        }

        binding.emptyStateLayout.setVisibility(View.GONE);

        adapter.setData(results);
    }

    private void hideProgress() {
        if (!isAdded() || binding == null) return;
        binding.progress.setVisibility(View.GONE);
    }

    /**
     * Runs on the executor thread, since globalSearch blocks. Any exception only hides the
     * progress indicator and leaves the previously shown list as it was.
     */
    private void searchInBackground(String query) {
        if (!isAdded() || getContext() == null) return;

        try {
            List<PoetryEntity> results = AppDatabase.getDb(requireContext()).poetryDao().globalSearch(query);

            // Captures results and query together, so the message shown always matches the search
            // that produced it.
            mainHandler.post(() -> showSearchResults(results, query));

        } catch (Exception e) {
            mainHandler.post(this::hideProgress);
        }
    }

    /**
     * Called from the delayed runnable on the main thread, with a query that is already trimmed.
     */
    final void runSearch(String query) {
        if (!isAdded() || binding == null) return;

        // An empty query never reaches the database.
        if (query.isEmpty()) {
            mainHandler.post(this::resetSearch);
            return;
        }

        // Shows progress and hides the empty state before the query is submitted, so they stay
        // that way while it runs.
        binding.progress.setVisibility(View.VISIBLE);
        binding.emptyStateLayout.setVisibility(View.GONE);

        executorService.execute(() -> {
            searchInBackground(query);
        });
    }

    private void setupRecyclerView() {
        if (binding == null) return;

        // The adapter is created once per view, before the attachment check, so later display
        // calls find it whenever binding exists.
        adapter = new adapter_SearchPoetry();

        if (!isAdded() || getContext() == null) return;

        binding.rvSearch.setLayoutManager(new LinearLayoutManager(RecyclerView.VERTICAL));
        binding.rvSearch.setAdapter(adapter);
    }

    private void setupSearchListener() {
        if (binding == null) return;
        binding.edtSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Cancelling the previous runnable means only the last change within 300 ms
                // triggers a search. For example, typing a, b and c 100 ms apart runs one search
                // for abc about 300 ms after the c.
                if (searchRunnable != null) {
                    mainHandler.removeCallbacks(searchRunnable);
                }
                String query = s.toString().trim();

                // Debounce: search only after typing pauses
                searchRunnable = () -> runSearch(query);
                mainHandler.postDelayed(searchRunnable, 300L);
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
    }

    private void showEmptyState(String message) {
        if (binding == null) return;
        binding.emptyStateLayout.setVisibility(View.VISIBLE);
        binding.txtEmpty.setText(message);
    }

    /**
     * Looks up the six required views in order and stores each ID in id first, so a failure names
     * the missing view. The binding is built only when every lookup succeeds.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search, container, false);
        int id = R.id.edtSearch;
        TextInputEditText edtSearch = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.edtSearch);
        if (edtSearch != null) {
            id = R.id.emptyStateLayout;
            LinearLayout emptyStateLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.emptyStateLayout);
            if (emptyStateLayout != null) {
                id = R.id.progress;
                CircularProgressIndicator progress = (CircularProgressIndicator) ViewBindings.findChildViewById(view, R.id.progress);
                if (progress != null) {
                    id = R.id.rvSearch;
                    RecyclerView rvSearch = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvSearch);
                    if (rvSearch != null) {
                        id = R.id.searchBarLayout;
                        TextInputLayout searchBarLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.searchBarLayout);
                        if (searchBarLayout != null) {
                            id = R.id.txtEmpty;
                            MaterialTextView txtEmpty = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.txtEmpty);
                            if (txtEmpty != null) {
                                CoordinatorLayout root = (CoordinatorLayout) view;
                                binding = new FragmentSearchBinding(root, edtSearch, emptyStateLayout, progress,
                                        rvSearch, txtEmpty);
                                return root;
                            }
                        }
                    }
                }
            }
        }
        // id holds the first view that was not found, and nothing after it was looked up.
        util.Errors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // shutdown stops new searches but lets a running one finish. Its posted result is then
        // dropped by the isAdded and binding checks.
        executorService.shutdown();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels a pending delayed search so that it cannot fire against the view being
        // destroyed.
        if (searchRunnable != null) {
            mainHandler.removeCallbacks(searchRunnable);
        }
        binding = null;
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        // setupRecyclerView runs before setupSearchListener, so the adapter exists before any
        // search result can be shown.
        applyWindowInsets();

        setupRecyclerView();
        setupSearchListener();
    }
}
