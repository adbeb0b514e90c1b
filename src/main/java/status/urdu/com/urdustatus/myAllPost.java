/*
 * Shows the signed-in user's posts that match an approval note and a true status flag, newest
 * first. onCreate sets up the toolbar with up navigation, loads an adaptive banner ad sized to the
 * screen width, and builds a Firestore query on the poetry collection with these filters, a
 * descending timestamp order and a limit of pageSize. It shows the progress bar and sends the
 * first page's result to a MyAllPostLoadListener that holds this activity. Only userId, postQuery,
 * progressBar and recyclerView are set here; adapter, postList, cursor and layoutManager start as
 * null, and both flags start false.
 */
package status.urdu.com.urdustatus;

import app.adapters.InsetsAdapter;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.MyAllPostLoadListener;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import app.listeners.AdsInitCompleteListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

import androidx.core.view.ViewCompat;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.Query;

import status.urdu.com.urdustatus.adapter.adapterMyPost;

public class myAllPost extends AppCompatActivity {
    public static final int unusedCount = 0;

    public adapterMyPost adapter;
    public ArrayList postList;
    public Query postQuery;
    public String userId;
    public ProgressBar progressBar;
    public LinearLayoutManager layoutManager;
    public DocumentSnapshot cursor;
    public RecyclerView recyclerView;
    /**
     * Used as the query limit, so each get returns at most 10 documents.
     */
    public final int pageSize = 10;
    public boolean isFetching = false;
    public boolean isLastPage = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_all_post);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().U();
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        progressBar = findViewById(R.id.ProgressBar);

        // MobileAds is initialised before the banner is created and loaded; its completion goes to
        // AdsInitCompleteListener.
        MobileAds.initialize(this, new AdsInitCompleteListener(3));
        FrameLayout adContainerView = findViewById(R.id.adView);
        BaseAdView adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.ad_id_banner));
        adContainerView.addView(adView);

        AdRequest adRequest = new AdRequest(new AdRequest.Builder(2));

        // Banner width in dp, taken from the screen width
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        defaultDisplay.getMetrics(metrics);
        // The width is converted from pixels to dp with float division and then truncated. For
        // example, 1080 pixels at density 2.75 gives 392.7, which is passed as 392.
        adView.setAdSize(AdSize.a(this, (int) (metrics.widthPixels / metrics.density)));
        adView.loadAd(adRequest);

        // [START get_firestore_instance]
        FirebaseFirestore firestore = FirebaseFirestore.getInstance();
        // [END get_firestore_instance]

        FirebaseAuth mAuth = FirebaseAuth.getInstance();
        // With no signed-in user, userId keeps its null default and the query below is still built
        // with it.
        if (mAuth.getUid() != null) {
            userId = mAuth.getUid();
        }

        // Firestore needs a composite index for several equality filters combined with an order on
        // a different field; without one the get fails.
        postQuery = firestore.collection(getResources().getString(R.string.database_poetry))
                .whereEqualTo(getResources().getString(R.string.dataUser_id), userId)
                .whereEqualTo(getResources().getString(R.string.data_poetry_status_note), getResources().getString(R.string.dataApproved))
                .whereEqualTo(getResources().getString(R.string.data_poetry_status), Boolean.TRUE)
                .orderBy(getResources().getString(R.string.dataTimestamp), Query.Direction.DESCENDING)
                .limit(pageSize);

        //post loading
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));
        // The progress bar is made visible before the asynchronous get starts, and nothing in this
        // method hides it again.
        progressBar.setVisibility(View.VISIBLE);
        postQuery.get().addOnCompleteListener(new MyAllPostLoadListener(this, 5));

        final View megalayout = findViewById(R.id.allPostActivity);
        ViewCompat.setOnApplyWindowInsetsListener(megalayout, new InsetsAdapter(16));
    }
}
