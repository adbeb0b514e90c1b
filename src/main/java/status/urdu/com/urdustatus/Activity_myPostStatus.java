package status.urdu.com.urdustatus;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bindings.MyPostStatusBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.datepicker.k;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import initializer.AdsInitializer;

import androidx.activity.EdgeToEdge;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.Query;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.adapters.InsetsAdapter;

import androidx.viewbinding.ViewBindings;

import androidx.core.view.ViewCompat;

import sd.n_2;

import status.urdu.com.urdustatus.adapter.adapterPostStatus;

import util.Errors;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.BaseAdView;

/**
 * Screen listing the signed-in user's own posts, with a banner ad and paging state for the list.
 */
public class Activity_myPostStatus extends AppCompatActivity {

    /**
     * Final because the adapter is given this same instance, so it must be filled in place, never
     * replaced.
     */
    public final ArrayList items = new ArrayList<>();
    public static final int INITIAL_POSITION = 0;
    public adapterPostStatus adapter;
    public MyPostStatusBinding binding;
    /**
     * Single background thread, so loads submitted here run one at a time in submission order.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Paging state: nothing in this class writes it after construction, so the first load starts
     * with isLoading and hasMore false and no lastDocument.
     */
    public boolean isLoading = false;
    public boolean hasMore = false;
    public DocumentSnapshot lastDocument;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        // Inflated without a parent; the root is cast to CoordinatorLayout and becomes the content
        // view, so the layout root must be one.
        View view = getLayoutInflater().inflate(R.layout.activity_my_post_status, null, false);

        // Bind the required views; the first one missing is reported below
        int missingId = R.id.ProgressBar;
        CircularProgressIndicator progressBar = (CircularProgressIndicator) ViewBindings.findChildViewById(view, R.id.ProgressBar);
        if (progressBar != null) {
            missingId = R.id.adContainer;
            FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.adContainer);
            if (adContainer != null) {
                missingId = R.id.appBarLayout;
                if ((AppBarLayout) ViewBindings.findChildViewById(view, R.id.appBarLayout) != null) {
                    missingId = R.id.recycler_view;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view);
                    if (recyclerView != null) {
                        CoordinatorLayout mainLayout = (CoordinatorLayout) view;
                        missingId = R.id.toolbar;
                        MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                        if (toolbar != null) {
                            missingId = R.id.tvEmpty;
                            TextView emptyText = (TextView) ViewBindings.findChildViewById(view, R.id.tvEmpty);
                            if (emptyText != null) {
                                binding = new MyPostStatusBinding(mainLayout, progressBar, adContainer, recyclerView,
                                        mainLayout, toolbar, emptyText);

                                setContentView(mainLayout);
                                setSupportActionBar(binding.toolbar);
                                // The back arrow is enabled and wired to finish only when y() is
                                // non-null; otherwise the toolbar gets no navigation handler.
                                if (getSupportActionBar() != null) {
                                    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                                    binding.toolbar.setNavigationOnClickListener(v -> finish());
                                }

                                LinearLayoutManager layoutManager = new LinearLayoutManager(1);

                                binding.recyclerView.setLayoutManager(layoutManager);
                                adapter = new adapterPostStatus(items);
                                binding.recyclerView.setAdapter(adapter);
                                adapter.setOnItemClickListener(new n_2(this, 0));

                                binding.recyclerView.addOnScrollListener(new k(1, this, layoutManager));

                                // Load Ads
                                AdsInitializer.getInstance().initialize(this, null);
                                BaseAdView adView = new com.google.android.gms.ads.AdView(this);
                                adView.setAdUnitId(getString(R.string.ad_id_banner));
                                binding.adContainer.addView(adView);
                                DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
                                int adWidthPixels = displayMetrics.widthPixels;
                                float density = displayMetrics.density;
                                // Screen width in dp for the banner size: 1080 px at density 3.0
                                // gives 360, and the cast truncates, so 1080 at 2.625 gives 411
                                // rather than 411.43.
                                int adWidth = (int) (adWidthPixels / density);
                                adView.setAdSize(AdSize.a(this, adWidth));
                                AdRequest adRequest = new AdRequest(new AdRequest.Builder(3));
                                adView.loadAd(adRequest);

                                // Load User Posts
                                String userId = FirebaseAuth.getInstance().getUid();
                                // Signed-out users get no query: the progress bar stays hidden and
                                // only the empty message shows.
                                if (userId != null) {
                                    binding.progressBar.setVisibility(View.VISIBLE);
                                    // Only this user's posts, ordered on the timestamp field, at
                                    // most 15 per request.
                                    Query query = FirebaseFirestore.getInstance()
                                            .collection(getString(R.string.database_poetry))
                                            .whereEqualTo(getString(R.string.dataUser_id), userId)
                                            .orderBy(getString(R.string.dataTimestamp), Query.Direction.DESCENDING)
                                            .limit(15);
                                    // The query is handed to the background thread rather than run
                                    // on the main thread.
                                    executor.execute(new sd.m_2(Activity_myPostStatus.this, query, true));
                                } else {
                                    binding.emptyText.setVisibility(View.VISIBLE);
                                }
                                // Reads the shared view map before the insets listener is registered
                                WeakHashMap viewMap = ViewCompat.a;
                                ViewCompat.setOnApplyWindowInsetsListener(binding.mainLayout, new InsetsAdapter(19));
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; the message names the first view that
        // was missing.
        Errors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // shutdown accepts no new loads but does not interrupt one already running.
        executor.shutdown();
    }
}
