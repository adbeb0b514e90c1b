package status.urdu.com.urdustatus;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.u_2;

import b9.c_2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.firebase.firestore.FirebaseFirestore;

import initializer.AdsInitializer;

import androidx.activity.EdgeToEdge;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.Query;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.WeakHashMap;

import layouts.QuestionAnswerBinding;

import androidx.viewbinding.ViewBindings;

import androidx.core.view.ViewCompat;

import sd.p_2;

import status.urdu.com.urdustatus.adapter.adapterQA;

import util.Errors;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.BaseAdView;

/**
 * Question and answer list, loaded page by page from its own collection, with a banner ad.
 */
public class Activity_questionAnswer extends AppCompatActivity {

    public QuestionAnswerBinding binding;
    /**
     * Final because the adapter is given this same instance, so it must be filled in place, never
     * replaced.
     */
    public final ArrayList items = new ArrayList<>();
    public static final int INITIAL_POSITION = 0;
    public adapterQA adapter;


    /**
     * Paging state: loadQuestions sets isLoading and reads lastDocument to pick the next page.
     */
    public boolean isLoading = false;
    public boolean hasMore = false;
    public DocumentSnapshot lastDocument;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_questionanswer, null, false);

        // Bind the required views; the first one missing is reported below
        int missingId = R.id.ProgressBar;
        CircularProgressIndicator progressBar = (CircularProgressIndicator) ViewBindings.findChildViewById(view, R.id.ProgressBar);
        if (progressBar != null) {
            // The root must be a CoordinatorLayout; it is passed twice to the binding as both root
            // and main layout.
            CoordinatorLayout mainLayout = (CoordinatorLayout) view;
            missingId = R.id.adContainer;
            FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.adContainer);
            if (adContainer != null) {
                missingId = R.id.appBarLayout;
                if ((AppBarLayout) ViewBindings.findChildViewById(view, R.id.appBarLayout) != null) {
                    missingId = R.id.recycler_view;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view);
                    if (recyclerView != null) {
                        missingId = R.id.toolbar;
                        MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                        if (toolbar != null) {
                            binding = new QuestionAnswerBinding(mainLayout, progressBar, mainLayout, adContainer,
                                    recyclerView, toolbar, 12);
                            setContentView(mainLayout);
                            setSupportActionBar((MaterialToolbar) binding.toolbar);
                            if (getSupportActionBar() != null) {
                                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                                ((MaterialToolbar) binding.toolbar).setNavigationOnClickListener(v -> finish());
                            }

                            ((RecyclerView) binding.recyclerView).setLayoutManager(new LinearLayoutManager(1));

                            adapter = new adapterQA(items);
                            ((RecyclerView) binding.recyclerView).setAdapter(adapter);
                            adapter.setOnItemClickListener(new p_2(this));
                            ((RecyclerView) binding.recyclerView).addOnScrollListener(new u_2(this, 4));

                            // Load Ads
                            AdsInitializer.getInstance().initialize(this, null);
                            BaseAdView mAdView = new com.google.android.gms.ads.AdView(this);
                            mAdView.setAdUnitId(getString(R.string.ad_id_banner));
                            ((FrameLayout) binding.adContainer).addView(mAdView);
                            AdRequest adRequest = new AdRequest(new AdRequest.Builder(3));

                            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
                            int adWidthPixels = displayMetrics.widthPixels;
                            float density = displayMetrics.density;
                            int adWidth = (int) (adWidthPixels / density);
                            mAdView.setAdSize(AdSize.a(this, adWidth));
                            // The request is built earlier but loaded only after the view is added
                            // and its size is set.
                            mAdView.loadAd(adRequest);

                            // Load Questions From Firestore
                            loadQuestions(true);

                            // Reads the shared view map before the insets listener is registered
                            WeakHashMap viewMap = ViewCompat.a;
                            ViewCompat.setOnApplyWindowInsetsListener((CoordinatorLayout) binding.mainLayout, new app.adapters.InsetsAdapter(20));
                            return;
                        }
                    }
                }
            }
        }
        Errors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Loads one page; isFirstPage false continues from lastDocument.
     */
    public final void loadQuestions(final boolean isFirstPage) {
        // Set before the query is built, so it stays true while the request is in flight; the
        // progress bar shows for every page, not just the first.
        isLoading = true;
        ((CircularProgressIndicator) binding.progressBar).setVisibility(View.VISIBLE);

        // Query
        Query query = FirebaseFirestore.getInstance()
                .collection(getString(R.string.database_QA))
                .orderBy(getString(R.string.dataTimestamp), Query.Direction.DESCENDING)
                .limit(20);

        // A later-page request with no lastDocument runs the same query as the first page.
        if (!isFirstPage && lastDocument != null) {
            query = query.startAfter(lastDocument);
        }

        // The success handler is told whether this was the first page; failures go to a separate
        // handler.
        query.get().addOnSuccessListener(new c_2(4, this, isFirstPage)).addOnFailureListener(new p_2(this));
    }
}
