package status.urdu.com.urdustatus;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;

import java.util.ArrayList;
import java.util.WeakHashMap;

import unnamed.ActivityCommonBinding;
import app.adapters.InsetsAdapter;
import unnamed.BindingErrorReporter;
import unnamed.NavigationClickListener;
import unnamed.RecyclerScrollListener;
import androidx.activity.EdgeToEdge;
import androidx.core.view.ViewCompat;
import unnamed.QuerySuccessListener;
import unnamed.QueryFailureListener;
import unnamed.AppBarOffsetListener;
import unnamed.PoemListAdapter;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;

/**
 * Shows questions and answers, 20 per page, newest first. Paging continues from the last loaded
 * document.
 */
public class ActivityQA extends AppCompatActivity {

    public static final int INITIAL_STATE = 0;
    public ActivityCommonBinding binding;
    public PoemListAdapter adapter;
    /**
     * The adapter's data. The adapter keeps this same list object.
     */
    public final ArrayList<Object> items = new ArrayList<>();

    public DocumentSnapshot lastDocument;
    public boolean loading = false;
    public boolean reachedEnd = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);

        View baseView = getLayoutInflater().inflate(R.layout.activity_questionanswer, null, false);
        int id;
        id = R.id.ProgressBar;
        CircularProgressIndicator PB = (CircularProgressIndicator) ViewBindings.findChildViewById(baseView, id);
        if (PB != null) {
            CoordinatorLayout mainLayout = (CoordinatorLayout) baseView;
            id = R.id.adContainer;
            FrameLayout FL_adContainer = (FrameLayout) ViewBindings.findChildViewById(baseView, id);
            if (FL_adContainer != null) {
                id = R.id.appBarLayout;
                AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(baseView, id);
                if (appBarLayout != null) {
                    id = R.id.recycler_view;
                    RecyclerView RV_Questions = (RecyclerView) ViewBindings.findChildViewById(baseView, id);
                    if (RV_Questions != null) {
                        id = R.id.toolbar;
                        MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(baseView, id);
                        if (toolbar != null) {
                            // In this binding, secondView is the list and thirdView is the
                            // toolbar, unlike the other category screen.
                            binding = new ActivityCommonBinding(mainLayout, PB, mainLayout, FL_adContainer, RV_Questions, toolbar);
                            setContentView(mainLayout);

                            if (binding != null) {
                                setSupportActionBar((MaterialToolbar) binding.thirdView);
                                if (getSupportActionBar() != null) {
                                    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                                    ((MaterialToolbar) binding.thirdView).setNavigationOnClickListener(new NavigationClickListener(this, 5));
                                }
                            }

                            if (binding != null) {
                                LinearLayoutManager layoutManager = new LinearLayoutManager(1);
                                ((RecyclerView) this.binding.secondView).setLayoutManager(layoutManager);
                                this.adapter = new PoemListAdapter(this.items, 7);
                                ((RecyclerView) this.binding.secondView).setAdapter(this.adapter);
                                this.adapter.itemClickListener = new AppBarOffsetListener(this, 2);
                                ((RecyclerView) this.binding.secondView).addOnScrollListener(new RecyclerScrollListener(1, this, layoutManager));
                            }

                            // The first page is requested at once. No ads are set up on this
                            // screen.
                            loadQuestions(true);

                            if (binding == null) {
                                return;
                            }

                            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) binding.rootLayout;
                            InsetsAdapter listener = new InsetsAdapter(15);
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
        // There are no ads or executor to release here, only the binding.
        super.onDestroy();
        binding = null;
    }

    /**
     * Only one request runs at a time. While loading is true, further calls return at once.
     */
    public final void loadQuestions(boolean initialLoad) {
        if (this.loading) {
            return;
        }

        // Only the catch block here resets this flag. Until it is reset, no new page can start.
        this.loading = true;
        if (this.binding != null) {
            ((CircularProgressIndicator) this.binding.progressBar).setVisibility(View.VISIBLE);
        }

        try {
            Query query = FirebaseFirestore.getInstance().collection(getString(R.string.database_QA))
                    .orderBy(getString(R.string.dataTimestamp), Query.Direction.DESCENDING)
                    .limit(20L);

            // Continue after the last loaded document when paging
            if (!initialLoad && this.lastDocument != null) {
                query = query.startAfter(this.lastDocument);
            }

            // initialLoad is passed on, so the listener knows whether this was the first page or a
            // follow-up page.
            query.get()
                    .addOnSuccessListener(new QuerySuccessListener(this, initialLoad, 1))
                    .addOnFailureListener(new QueryFailureListener(this, 1));
        } catch (Exception e) {
            // This catches only exceptions thrown while building or starting the query. Failures
            // of the request itself go to the failure listener.
            FirebaseCrashlytics.getInstance().recordException(e);
            this.loading = false;
            if (this.binding != null) {
                ((CircularProgressIndicator) this.binding.progressBar).setVisibility(View.GONE);
            }
        }
    }
}
