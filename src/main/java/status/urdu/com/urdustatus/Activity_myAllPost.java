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

import d5.v2_2;

import databinding.ActivityMyAllPostBinding;

import e.m_2;

import ea.i_2;
import ea.y_2;

import j.j_2;

import java.util.ArrayList;
import java.util.WeakHashMap;

import listeners.MyPostItemClickListener;

import rd.b_2;

import s0.f0_2;
import s0.n0;

import status.urdu.com.urdustatus.adapter.adapter_MyPost;

import v4.g_2;
import v4.h_2;

/**
 * Lists the signed-in user's poetry posts, 15 per page, with a banner ad below.
 */
public class Activity_myAllPost extends j_2 {

    public static final int DEFAULT_INT = 0;

    public ActivityMyAllPostBinding binding;
    public final ArrayList posts = new ArrayList();
    public adapter_MyPost adapter;

    /**
     * Set to true when a page request starts.
     */
    public boolean isLoading = false;
    public boolean hasLoaded = false;
    /**
     * Firestore snapshot used as the start cursor for the next page; null until a page has been
     * handled.
     */
    public i_2 lastVisible;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        m_2.a(this);
        super.onCreate(savedInstanceState);
        View rootView = getLayoutInflater().inflate(R.layout.activity_my_all_post, null, false);

        // Bind the layout's views; stop at the first one that is missing
        int missingId = R.id.ProgressBar;
        CircularProgressIndicator progressBar = (CircularProgressIndicator) b_2.i(rootView, R.id.ProgressBar);
        if (progressBar != null) {
            missingId = R.id.adContainer;
            FrameLayout adContainer = (FrameLayout) b_2.i(rootView, R.id.adContainer);
            if (adContainer != null) {
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
                missingId = R.id.appBarLayout;
                if ((AppBarLayout) b_2.i(rootView, R.id.appBarLayout) != null) {
                    missingId = R.id.recycler_view;
                    RecyclerView recyclerView = (RecyclerView) b_2.i(rootView, R.id.recycler_view);
                    if (recyclerView != null) {
                        missingId = R.id.toolbar;
                        MaterialToolbar toolbar = (MaterialToolbar) b_2.i(rootView, R.id.toolbar);
                        if (toolbar != null) {
                            missingId = R.id.tvEmpty;
                            TextView tvEmpty = (TextView) b_2.i(rootView, R.id.tvEmpty);
                            if (tvEmpty != null) {
                                binding = new ActivityMyAllPostBinding(coordinatorLayout, progressBar, adContainer,
                                        coordinatorLayout, recyclerView, toolbar, tvEmpty);
                                setContentView(coordinatorLayout);

                                z(binding.toolbar);
                                if (y() != null) {
                                    y().J(true);
                                    // The navigation click listener is set only when an action bar
                                    // exists.
                                    binding.toolbar.setNavigationOnClickListener(new n_2(this, 7));
                                }

                                // Orientation 1 is the vertical constant.
                                binding.recyclerView.setLayoutManager(new LinearLayoutManager(1));
                                adapter = new adapter_MyPost(posts);
                                binding.recyclerView.setAdapter(adapter);

                                adapter.setOnItemClickListener(new MyPostItemClickListener(this));

                                binding.recyclerView.h(new u_2(this, 3));

                                v2_2.d().e(this, null);

                                v4.l_2 mAdView = new v4.j_2(this);
                                mAdView.setAdUnitId(getString(R.string.ad_id_banner));
                                binding.adContainer.addView(mAdView);

                                DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
                                float adWidthPixels = displayMetrics.widthPixels;
                                float density = displayMetrics.density;
                                // The ad width is converted from pixels to dp, e.g. 1080 px at
                                // density 2.75 gives 392.7, truncated to 392.
                                int adWidth = (int) (adWidthPixels / density);
                                mAdView.setAdSize(v4.i_2.a(this, adWidth));

                                // Load a banner ad
                                g_2 adRequestBuilder = new g_2(3);
                                mAdView.a(new h_2(adRequestBuilder));

                                // The first page is requested only after the adapter is attached,
                                // so results have a list to fill.
                                loadPosts(true);

                                CoordinatorLayout rootLayout = binding.coordinatorLayout;
                                pd.u_2 insetsListener = new pd.u_2(18);
                                WeakHashMap viewCompatMap = n0.a;
                                f0_2.k(rootLayout, insetsListener);
                                return;
                            }
                        }
                    }
                }
            }
        }
        kb.g_2.s("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    public final void loadPosts(boolean isNewLoad) {
        isLoading = true;
        binding.progressBar.setVisibility(View.VISIBLE);
        // The flag and progress bar are already set when the user id is read, so a missing user
        // leaves both as they are.
        String uid = FirebaseAuth.getInstance().d();

        if (uid == null) return;

        // Each page holds at most 15 documents of the current user that match both status fields,
        // ordered by timestamp.
        y_2 query = FirebaseFirestore.b()
                .a(getString(R.string.database_poetry))
                .e(uid, getString(R.string.dataUser_id))
                .e(getString(R.string.dataApproved), getString(R.string.data_poetry_status_note))
                .e(true, getString(R.string.data_poetry_status))
                .c(2, getString(R.string.dataTimestamp))
                .b(15);

        // A new load always starts from the first document; only a follow-up load with a saved
        // cursor continues after it.
        if (!isNewLoad && lastVisible != null) {
            query = query.d(lastVisible);
        }

        // isNewLoad is passed on to the success handler along with the result.
        query.a(1).addOnSuccessListener(new c_2(2, this, isNewLoad)).addOnFailureListener(new e0_2(this, 29));
    }

}
