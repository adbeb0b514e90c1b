package status.urdu.com.urdustatus;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.ActivityOfflineCategoryBinding;
import unnamed.AdLoadListener;
import androidx.appcompat.app.AppCompatActivity;
import unnamed.BindingErrorReporter;
import unnamed.LoadPoemsTask;
import unnamed.NativeAdListener;
import unnamed.NavigationClickListener;
import unnamed.PoemListAdapter;
import unnamed.PoemScrollListener;
import androidx.activity.EdgeToEdge;
import androidx.viewbinding.ViewBindings;
import androidx.core.view.ViewCompat;

/**
 * Shows the poems of one category from a local database named in the intent. Pages load on a
 * background thread, and native ads are interleaved.
 */
public class ActivityOfflineCategory extends AppCompatActivity {
    public ActivityOfflineCategoryBinding binding;

    public static final int START_INDEX = 0;
    /**
     * These defaults are replaced by getStringExtra, which yields null when the extra is absent.
     */
    public String dbName         = "";
    public String categoryName   = "";

    public final ArrayList poems        = new ArrayList<>();
    public final ArrayList displayItems = new ArrayList<>();
    public final ArrayList adItems      = new ArrayList<>();
    public PoemListAdapter poemAdapter;
    /**
     * A single thread runs page loads one at a time, in order. It is stopped in onDestroy.
     */
    public final ExecutorService backgroundExecutor = Executors.newSingleThreadExecutor();
    public AdLoader adLoader;
    public int     loadedCount = 0;
    public boolean isLoading   = false;
    public boolean isFinished  = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(R.layout.activity_category_poetry, null, false);
        int missingId;
        // Binds the layout's views; breaks out with the id of the first missing one
        bind:
        {
            missingId = R.id.adContainer;
            FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(view, missingId);
            if (adContainer == null) break bind;
            missingId = R.id.appBarLayout;
            AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, missingId);
            if (appBarLayout == null) break bind;
            CoordinatorLayout root = (CoordinatorLayout) view;
            missingId = R.id.loadingMore;
            LinearLayout loadingMore = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (loadingMore == null) break bind;
            missingId = R.id.recyclerPoems;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, missingId);
            if (recyclerView == null) break bind;
            missingId = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, missingId);
            if (toolbar == null) break bind;

            binding = new ActivityOfflineCategoryBinding(root, adContainer, appBarLayout, root, loadingMore,
                    recyclerView, toolbar);
            setContentView(root);

            dbName       = getIntent().getStringExtra(getString(R.string.dbname));
            categoryName = getIntent().getStringExtra(getString(R.string.categoryName));

            setSupportActionBar((MaterialToolbar) binding.toolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle(categoryName);
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                ((MaterialToolbar) binding.toolbar).setNavigationOnClickListener(new NavigationClickListener(this, 2));
            }

            poemAdapter = new PoemListAdapter(this);

            ((RecyclerView) binding.recyclerView).setLayoutManager(new LinearLayoutManager(this));
            ((RecyclerView) binding.recyclerView).setAdapter(poemAdapter);

            ((RecyclerView) binding.recyclerView).addOnScrollListener(new PoemScrollListener(this, 1));

            CoordinatorLayout insetsRoot = (CoordinatorLayout) binding.root;
            NativeAdListener insetsListener = new NativeAdListener(this);
            // Initialises ViewTags before the insets listener is set
            WeakHashMap tags = ViewCompat.a;
            ViewCompat.setOnApplyWindowInsetsListener(insetsRoot, insetsListener);

            ((FrameLayout) binding.adContainer).setVisibility(View.GONE);

            adLoader = new AdLoader.Builder(this, getString(R.string.ad_id_native))
                    .forNativeAd(new NativeAdListener(this))
                    .withAdListener(new AdLoadListener(1))
                    .build();
            // Requests up to 5 native ads in one call.
            adLoader.loadAds(new AdRequest.Builder().build(), 5);

            loadNextPage();
            return;
        }
        BindingErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public final void loadNextPage() {
        // isLoading stops overlapping page loads. Once isFinished is set, no further page is
        // requested.
        if (isLoading || isFinished) return;
        isLoading = true;
        ((LinearLayout) binding.loadingMore).setVisibility(View.VISIBLE);
        backgroundExecutor.execute(new LoadPoemsTask(this, 1));
    }

    public final void refreshDisplayList() {
        // With no poems the displayed list is left as it was, not cleared.
        if (isFinishing() || isDestroyed() || poems.isEmpty()) return;

        ArrayList merged = new ArrayList<>();
        int adIdx = 0;

        for (int i = 0; i < poems.size(); i++) {
            merged.add(poems.get(i));

            // One ad follows every 6th poem, and each ad is used once. Example: 13 poems and 1 ad
            // give one ad after poem 6 and none after poem 12.
            if ((i + 1) % 6 == 0 && adIdx < adItems.size()) {
                merged.add(adItems.get(adIdx));
                adIdx++;
            }
        }

        displayItems.clear();
        displayItems.addAll(merged);
        // The adapter's own list is refilled in place rather than replaced.
        ArrayList data = (ArrayList) poemAdapter.data;
        data.clear();
        if (displayItems != null) {
            data.addAll(displayItems);
        }
        poemAdapter.refresh();
    }

    @Override
    public final void onDestroy() {
        for (Object item : adItems) {
            NativeAd ad = (NativeAd) item;
            if (ad != null) ad.destroy();
        }
        adItems.clear();
        // shutdownNow interrupts a load still in progress and drops any queued ones.
        backgroundExecutor.shutdownNow();
        super.onDestroy();
        binding = null;
    }
}
