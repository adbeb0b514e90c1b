package status.urdu.com.urdustatus;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import status.urdu.com.urdustatus.adapter.NoteCategories;

import unnamed.StatusItemClickListener;
import unnamed.StatusQueryTask;
import app.adapters.InsetsAdapter;
import unnamed.BindingErrorReporter;
import unnamed.NavigationClickListener;
import unnamed.RecyclerScrollListener;
import androidx.activity.EdgeToEdge;
import androidx.core.view.ViewCompat;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;
import unnamed.AdsInitListener;
import unnamed.PoemListAdapter;
import unnamed.ActivityMyAllPostBinding;

/**
 * Lists the signed-in user's own posts, 15 per page, newest first. A native ad is placed after
 * every 8 posts.
 */
public class ActivityPostStatus extends AppCompatActivity {

    public static final int INITIAL_STATE = 0;
    public ActivityMyAllPostBinding binding;
    public PoemListAdapter adapter;

    /**
     * combinedItems is the adapter's data. rebuildItems rebuilds it from statuses and nativeAds.
     */
    public final ArrayList<Object> combinedItems = new ArrayList<>();
    public final ArrayList<NoteCategories> statuses = new ArrayList<>();

    public AdLoader adLoader;
    public final ArrayList<NativeAd> nativeAds = new ArrayList<>();
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public DocumentSnapshot lastDocument;
    public boolean loading = false;
    public boolean reachedEnd = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);

        View baseView = getLayoutInflater().inflate(R.layout.activity_my_post_status, null, false);
        int id;
        id = R.id.ProgressBar;
        CircularProgressIndicator PB = (CircularProgressIndicator) ViewBindings.findChildViewById(baseView, id);
        if (PB != null) {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(baseView, id);
            if (appBarLayout != null) {
                id = R.id.recycler_view;
                RecyclerView RV_categories = (RecyclerView) ViewBindings.findChildViewById(baseView, id);
                if (RV_categories != null) {
                    CoordinatorLayout mainLayout = (CoordinatorLayout) baseView;
                    id = R.id.toolbar;
                    MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(baseView, id);
                    if (toolbar != null) {
                        id = R.id.tvEmpty;
                        TextView TV_empty = (TextView) ViewBindings.findChildViewById(baseView, id);
                        if (TV_empty != null) {
                            binding = new ActivityMyAllPostBinding(mainLayout, PB, RV_categories, mainLayout, toolbar, TV_empty);
                            setContentView(mainLayout);

                            if (binding != null) {
                                setSupportActionBar(binding.toolbar);
                                if (getSupportActionBar() != null) {
                                    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                                    binding.toolbar.setNavigationOnClickListener(new NavigationClickListener(this, 4));
                                }
                            }

                            if (binding != null) {
                                LinearLayoutManager layoutManager = new LinearLayoutManager(1);
                                binding.recyclerView.setLayoutManager(layoutManager);
                                adapter = new PoemListAdapter(combinedItems, 6);
                                binding.recyclerView.setAdapter(adapter);
                                adapter.itemClickListener = new StatusItemClickListener(this);
                                binding.recyclerView.addOnScrollListener(new RecyclerScrollListener(INITIAL_STATE, this, layoutManager));
                            }

                            MobileAds.initialize(this, new AdsInitListener(this, 2));

                            // Without a signed-in user, only the empty-state text is shown and no
                            // query runs.
                            String uid = FirebaseAuth.getInstance().getUid();
                            if (uid == null) {
                                if (binding != null) {
                                    binding.tvEmpty.setVisibility(View.VISIBLE);
                                }
                            } else {
                                setProgressVisible(true);
                                // Filters by the user id field and orders by timestamp.
                                Query query = FirebaseFirestore.getInstance()
                                        .collection(getString(R.string.database_poetry))
                                        .whereEqualTo(getString(R.string.dataUser_id), uid)
                                        .orderBy(getString(R.string.dataTimestamp), Query.Direction.DESCENDING)
                                        .limit(15L);
                                // The query is started on the background executor, and not at all
                                // once the executor is shut down.
                                if (!executor.isShutdown()) {
                                    executor.execute(new StatusQueryTask(this, query, true));
                                }
                            }

                            if (binding == null) {
                                return;
                            }

                            CoordinatorLayout coordinatorLayout = binding.coordinatorLayout;
                            InsetsAdapter listener = new InsetsAdapter(14);
                            WeakHashMap tags = ViewCompat.a;
                            ViewCompat.setOnApplyWindowInsetsListener(coordinatorLayout, listener);
                            return;
                        }
                    }
                }
            }
        }
        StringBuilder sb2 = new StringBuilder("Missing required view with ID: ");
        String resourceName = baseView.getResources().getResourceName(id);
        sb2.append(resourceName);
        String sb = sb2.toString();
        BindingErrorReporter.report(sb);
    }

    @Override
    public final void onDestroy() {
        // Ads are destroyed and the executor stopped before binding is cleared and super.onDestroy
        // runs.
        Iterator it = nativeAds.iterator();
        while (it.hasNext()) {
            NativeAd ad = (NativeAd) it.next();
            if (ad != null) {
                ad.destroy();
            }
        }
        nativeAds.clear();
        executor.shutdownNow();
        binding = null;
        super.onDestroy();
    }

    /**
     * Does nothing once binding is null.
     */
    public final void setProgressVisible(boolean visible) {
        if (binding != null) {
            binding.progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Rebuilds the whole list from scratch. Skipped while the activity is finishing or destroyed,
     * when the adapter may be detached.
     */
    public final void rebuildItems() {
        if (isFinishing() || isDestroyed()) {
            return;
        }

        combinedItems.clear();

        int adIndex = INITIAL_STATE;
        int count = INITIAL_STATE;

        // Insert a native ad after every 8 statuses, cycling through the loaded ads
        Iterator it = statuses.iterator();
        while (it.hasNext()) {
            NoteCategories item = (NoteCategories) it.next();
            combinedItems.add(item);
            count++;
            // Ads are reused in rotation. With 17 posts and 2 ads, ad 0 follows post 8 and ad 1
            // follows post 16. With 1 ad, the same ad appears at both places. With no ads, only
            // posts are listed.
            if (count % 8 == 0 && !nativeAds.isEmpty()) {
                ArrayList list = nativeAds;
                int size = list.size();
                combinedItems.add(list.get(adIndex % size));
                adIndex++;
            }
        }

        adapter.d();
    }
}
