/*
 * Searches as the user types, after a pause. Each text change cancels the pending search and
 * schedules a new one 300 ms later on the main handler, so only the last text in a burst is
 * searched. The offline database is queried on the activity's executor, and the results are posted
 * back to the main thread to update the adapter, loading indicator and empty text.
 */
package sd;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import status.urdu.com.urdustatus.Activity_search;
import status.urdu.com.urdustatus.room.AppDatabase;
import status.urdu.com.urdustatus.room.PoetryEntity;

/**
 * Activity_search's search field watcher, doing what SearchFragment's does: text left unchanged
 * for 300 ms is searched in the offline store on the screen's executor, and the results, the
 * spinner and the empty text are updated on the main thread.
 */
public final class SearchFieldWatcher implements TextWatcher {
    public final Activity_search activity;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The search scheduled most recently, kept so the next keystroke can cancel it.
     */
    private Runnable pending;

    public SearchFieldWatcher(Activity_search activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (pending != null) {
            mainHandler.removeCallbacks(pending);
        }
        // The query is trimmed and captured now, so a later edit cannot change what this run
        // searches for.
        String query = s.toString().trim();
        pending = () -> search(query);
        // Typing "ab" and then "abc" within 300 ms removes the "ab" run, so only "abc" is
        // searched.
        mainHandler.postDelayed(pending, 300);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    private void search(String query) {
        // A delayed run can fire after the binding is gone; it then does nothing.
        if (activity.binding == null) return;
        // Blank or whitespace-only text clears the list and shows the empty text without touching
        // the database.
        if (query.isEmpty()) {
            activity.adapter.setData(new ArrayList<>());
            activity.binding.loadingIndicator.setVisibility(View.GONE);
            activity.binding.emptyText.setVisibility(View.VISIBLE);
            return;
        }
        // Once the executor is shut down the search is dropped, and the indicator and empty text
        // stay as they were.
        if (activity.executor.isShutdown()) return;
        activity.binding.loadingIndicator.setVisibility(View.VISIBLE);
        activity.binding.emptyText.setVisibility(View.GONE);
        activity.executor.execute(() -> {
            List<PoetryEntity> results;
            try {
                results = AppDatabase.getDb(activity).poetryDao().globalSearch(query);
            } catch (Exception e) {
                // A failing query becomes null, which show displays as no results.
                results = null;
            }
            // A final copy is needed for the lambda to capture it.
            List<PoetryEntity> found = results;
            mainHandler.post(() -> show(found));
        });
    }

    private void show(List<PoetryEntity> results) {
        // Results can arrive after the activity is destroyed; they are then discarded.
        if (activity.isDestroyed()) return;
        activity.binding.loadingIndicator.setVisibility(View.GONE);
        activity.adapter.setData(results == null ? new ArrayList<>() : results);
        activity.binding.emptyText.setVisibility(results == null || results.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
