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

import d5.v2_2;

import e.m_2;

import ea.i_2;
import ea.y_2;

import j.j_2;

import java.util.ArrayList;
import java.util.WeakHashMap;

import layouts.QuestionAnswerBinding;

import rd.b_2;

import s0.f0_2;
import s0.n0;

import sd.p_2;

import status.urdu.com.urdustatus.adapter.adapter_QA;

import util.Errors;

import v4.g_2;
import v4.h_2;
import v4.l_2;

/**
 * Question and answer list, loaded page by page from its own collection, with a banner ad.
 */
public class Activity_questionAnswer extends j_2 {

    public QuestionAnswerBinding binding;
    /**
     * Final because the adapter is given this same instance, so it must be filled in place, never
     * replaced.
     */
    public final ArrayList items = new ArrayList<>();
    public static final int INITIAL_POSITION = 0;
    public adapter_QA adapter;


    /**
     * Paging state: loadQuestions sets isLoading and reads lastDocument to pick the next page.
     */
    public boolean isLoading = false;
    public boolean hasMore = false;
    public i_2 lastDocument;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        m_2.a(this);
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_questionanswer, null, false);

        // Bind the required views; the first one missing is reported below
        int missingId = R.id.ProgressBar;
        CircularProgressIndicator progressBar = (CircularProgressIndicator) b_2.i(view, R.id.ProgressBar);
        if (progressBar != null) {
            // The root must be a CoordinatorLayout; it is passed twice to the binding as both root
            // and main layout.
            CoordinatorLayout mainLayout = (CoordinatorLayout) view;
            missingId = R.id.adContainer;
            FrameLayout adContainer = (FrameLayout) b_2.i(view, R.id.adContainer);
            if (adContainer != null) {
                missingId = R.id.appBarLayout;
                if ((AppBarLayout) b_2.i(view, R.id.appBarLayout) != null) {
                    missingId = R.id.recycler_view;
                    RecyclerView recyclerView = (RecyclerView) b_2.i(view, R.id.recycler_view);
                    if (recyclerView != null) {
                        missingId = R.id.toolbar;
                        MaterialToolbar toolbar = (MaterialToolbar) b_2.i(view, R.id.toolbar);
                        if (toolbar != null) {
                            binding = new QuestionAnswerBinding(mainLayout, progressBar, mainLayout, adContainer,
                                    recyclerView, toolbar, 12);
                            setContentView(mainLayout);
                            z((MaterialToolbar) binding.toolbar);
                            if (y() != null) {
                                y().J(true);
                                ((MaterialToolbar) binding.toolbar).setNavigationOnClickListener(v -> finish());
                            }

                            ((RecyclerView) binding.recyclerView).setLayoutManager(new LinearLayoutManager(1));

                            adapter = new adapter_QA(items);
                            ((RecyclerView) binding.recyclerView).setAdapter(adapter);
                            adapter.setOnItemClickListener(new p_2(this));
                            ((RecyclerView) binding.recyclerView).h(new u_2(this, 4));

                            // Load Ads
                            v2_2.d().e(this, null);
                            l_2 mAdView = new v4.j_2(this);
                            mAdView.setAdUnitId(getString(R.string.ad_id_banner));
                            ((FrameLayout) binding.adContainer).addView(mAdView);
                            h_2 adRequest = new h_2(new g_2(3));

                            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
                            int adWidthPixels = displayMetrics.widthPixels;
                            float density = displayMetrics.density;
                            int adWidth = (int) (adWidthPixels / density);
                            mAdView.setAdSize(v4.i_2.a(this, adWidth));
                            // The request is built earlier but loaded only after the view is added
                            // and its size is set.
                            mAdView.a(adRequest);

                            // Load Questions From Firestore
                            loadQuestions(true);

                            // Reads the shared view map before the insets listener is registered
                            WeakHashMap viewMap = n0.a;
                            f0_2.k((CoordinatorLayout) binding.mainLayout, new pd.u_2(20));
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
        y_2 query = FirebaseFirestore.b()
                .a(getString(R.string.database_QA))
                .c(2, getString(R.string.dataTimestamp))
                .b(20);

        // A later-page request with no lastDocument runs the same query as the first page.
        if (!isFirstPage && lastDocument != null) {
            query = query.d(lastDocument);
        }

        // The success handler is told whether this was the first page; failures go to a separate
        // handler.
        query.a(1).addOnSuccessListener(new c_2(4, this, isFirstPage)).addOnFailureListener(new p_2(this));
    }
}
