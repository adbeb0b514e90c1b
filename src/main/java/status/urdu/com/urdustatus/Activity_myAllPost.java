package status.urdu.com.urdustatus;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.u_2;

import b9.c_2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.datepicker.n_2;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.e0_2;

import initializer.AdsInitializer;

import databinding.ActivityMyAllPostBinding;

import androidx.activity.EdgeToEdge;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.Query;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.WeakHashMap;

import listeners.MyPostItemClickListener;

import androidx.viewbinding.ViewBindings;

import androidx.core.view.ViewCompat;

import status.urdu.com.urdustatus.adapter.adapterMyPost;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

/**
 * Lists the signed-in user's poetry posts, 15 per page, with a banner ad below.
 */
public class Activity_myAllPost extends AppCompatActivity {

    public static final int DEFAULT_INT = 0;

    public ActivityMyAllPostBinding binding;
    public final ArrayList posts = new ArrayList();
    public adapterMyPost adapter;

    /**
     * Set to true when a page request starts.
     */
    public boolean isLoading = false;
    public boolean hasLoaded = false;
    /**
     * Firestore snapshot used as the start cursor for the next page; null until a page has been
     * handled.
     */
    public DocumentSnapshot lastVisible;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        View rootView = getLayoutInflater().inflate(R.layout.activity_my_all_post, null, false);

        // Bind the layout's views; stop at the first one that is missing
        int missingId = R.id.ProgressBar;
        CircularProgressIndicator progressBar = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, R.id.ProgressBar);
        if (progressBar != null) {
            missingId = R.id.adContainer;
            FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.adContainer);
            if (adContainer != null) {
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
                missingId = R.id.appBarLayout;
                if ((AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.appBarLayout) != null) {
                    missingId = R.id.recycler_view;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_view);
                    if (recyclerView != null) {
                        missingId = R.id.toolbar;
                        MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                        if (toolbar != null) {
                            missingId = R.id.tvEmpty;
                            TextView tvEmpty = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvEmpty);
                            if (tvEmpty != null) {
                                binding = new ActivityMyAllPostBinding(coordinatorLayout, progressBar, adContainer,
                                        coordinatorLayout, recyclerView, toolbar, tvEmpty);
                                setContentView(coordinatorLayout);

                                setSupportActionBar(binding.toolbar);
                                if (getSupportActionBar() != null) {
                                    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                                    // The navigation click listener is set only when an action bar
                                    // exists.
                                    binding.toolbar.setNavigationOnClickListener(new n_2(this, 7));
                                }

                                // Orientation 1 is the vertical constant.
                                binding.recyclerView.setLayoutManager(new LinearLayoutManager(1));
                                adapter = new adapterMyPost(posts);
                                binding.recyclerView.setAdapter(adapter);

                                adapter.setOnItemClickListener(new MyPostItemClickListener(this));

                                binding.recyclerView.addOnScrollListener(new u_2(this, 3));

                                AdsInitializer.getInstance().initialize(this, null);

                                com.google.android.gms.ads.BaseAdView mAdView = new com.google.android.gms.ads.AdView(this);
                                mAdView.setAdUnitId(getString(R.string.ad_id_banner));
                                binding.adContainer.addView(mAdView);

                                DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
                                float adWidthPixels = displayMetrics.widthPixels;
                                float density = displayMetrics.density;
                                // The ad width is converted from pixels to dp, e.g. 1080 px at
                                // density 2.75 gives 392.7, truncated to 392.
                                int adWidth = (int) (adWidthPixels / density);
                                mAdView.setAdSize(AdSize.a(this, adWidth));

                                // Load a banner ad
                                AdRequest.Builder adRequestBuilder = new AdRequest.Builder(3);
                                mAdView.loadAd(new AdRequest(adRequestBuilder));

                                // The first page is requested only after the adapter is attached,
                                // so results have a list to fill.
                                loadPosts(true);

                                CoordinatorLayout rootLayout = binding.coordinatorLayout;
                                app.adapters.InsetsAdapter insetsListener = new app.adapters.InsetsAdapter(18);
                                WeakHashMap viewCompatMap = ViewCompat.a;
                                ViewCompat.setOnApplyWindowInsetsListener(rootLayout, insetsListener);
                                return;
                            }
                        }
                    }
                }
            }
        }
        util.Errors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    public final void loadPosts(boolean isNewLoad) {
        isLoading = true;
        binding.progressBar.setVisibility(View.VISIBLE);
        // The flag and progress bar are already set when the user id is read, so a missing user
        // resets both, as a finished load does.
        String uid = FirebaseAuth.getInstance().getUid();

        if (uid == null) {
            isLoading = false;
            binding.progressBar.setVisibility(View.GONE);
            return;
        }

        // Each page holds at most 15 documents of the current user that match both status fields,
        // ordered by timestamp.
        Query query = FirebaseFirestore.getInstance()
                .collection(getString(R.string.database_poetry))
                .whereEqualTo(getString(R.string.dataUser_id), uid)
                .whereEqualTo(getString(R.string.data_poetry_status_note), getString(R.string.dataApproved))
                .whereEqualTo(getString(R.string.data_poetry_status), true)
                .orderBy(getString(R.string.dataTimestamp), Query.Direction.DESCENDING)
                .limit(15);

        // A new load always starts from the first document; only a follow-up load with a saved
        // cursor continues after it.
        if (!isNewLoad && lastVisible != null) {
            query = query.startAfter(lastVisible);
        }

        // isNewLoad is passed on to the success handler along with the result.
        query.get().addOnSuccessListener(new c_2(2, this, isNewLoad)).addOnFailureListener(new e0_2(this, 29));
    }

}
