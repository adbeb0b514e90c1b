/*
 * Debounces ActivitySearch's search field: each text change cancels the pending search and
 * schedules a new one 300 ms later on the main looper. Only text left unchanged that long is
 * searched. An empty query clears the results at once. Otherwise the spinner shows, the offline
 * database's globalSearch runs on the screen's executor, and the result is posted back to the main
 * thread for show to update adapter, spinner and empty text.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import status.urdu.com.urdustatus.ActivitySearch;
import status.urdu.com.urdustatus.room.AppDatabase;
import status.urdu.com.urdustatus.room.PoetryEntity;

/**
 * ActivitySearch's search field watcher, as sd.SearchFieldWatcher is Activity_search's: text left
 * unchanged for 300 ms is searched in the offline store on the screen's executor; results, spinner
 * and empty text follow on the main thread.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final ActivitySearch activity;
    public final int kind;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The last scheduled search, kept so the next keystroke can cancel it; only touched on the
     * main thread.
     */
    private Runnable pending;

    public SearchTextWatcher(ActivitySearch activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (pending != null) {
            mainHandler.removeCallbacks(pending);
        }
        // Captured and trimmed now, so the delayed search uses this keystroke's text; a field of
        // only spaces counts as empty.
        String query = s.toString().trim();
        pending = () -> search(query);
        mainHandler.postDelayed(pending, 300);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    private void search(String query) {
        // When the delay ends, the screen may no longer have its views.
        if (activity.binding == null) return;
        if (query.isEmpty()) {
            activity.searchAdapter.setData(new ArrayList<>());
            activity.binding.loadingSearch.setVisibility(View.GONE);
            activity.binding.tvEmpty.setVisibility(View.VISIBLE);
            return;
        }
        // A shut-down executor would not take the task, so the spinner is not shown in that case.
        if (activity.executor.isShutdown()) return;
        activity.binding.loadingSearch.setVisibility(View.VISIBLE);
        activity.binding.tvEmpty.setVisibility(View.GONE);
        activity.executor.execute(() -> {
            List<PoetryEntity> results;
            try {
                results = AppDatabase.getDb(activity).poetryDao().globalSearch(query);
            } catch (Exception e) {
                results = null;
            }
            List<PoetryEntity> found = results;
            mainHandler.post(() -> show(found));
        });
    }

    private void show(List<PoetryEntity> results) {
        // Results can arrive after the screen is destroyed; this check keeps them from touching
        // its views.
        if (activity.isDestroyed() || activity.binding == null) return;
        activity.binding.loadingSearch.setVisibility(View.GONE);
        activity.searchAdapter.setData(results == null ? new ArrayList<>() : results);
        activity.binding.tvEmpty.setVisibility(results == null || results.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
