/*
 * Shows the signed-in user's favourite posts. onCreate sets up the toolbar, an adaptive banner ad
 * and a vertical RecyclerView, then queries the user's favourites subcollection, newest first. The
 * result goes to a PostLoadListener that receives this activity. The list, adapter, paging flags
 * and lastVisible are public fields, so code holding the activity can reach them; onCreate itself
 * assigns only progressBar, query and recyclerView.
 */
package status.urdu.com.urdustatus;

import app.adapters.InsetsAdapter;

import android.os.Build;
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

import app.listeners.AdsInitCompleteListener;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

import androidx.core.view.ViewCompat;

import com.google.firebase.auth.FirebaseUser;


import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentSnapshot;

import app.loaders.PostLoadListener;

import status.urdu.com.urdustatus.adapter.Note_Categories;
import status.urdu.com.urdustatus.adapter.adapterFavPost;

public class favourite extends AppCompatActivity {

    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public ArrayList<Note_Categories> postList;
    public adapterFavPost adapter;
    public LinearLayoutManager layoutManager;
    public static final int DEFAULT_VALUE = 0;

    /**
     * PAGE_SIZE caps the query below at 20 documents. MAX_RETRIES is a fixed 3 that onCreate does
     * not read.
     */
    public final int PAGE_SIZE = 20;
    public final int MAX_RETRIES = 3;
    // Pagination control
    public boolean isLoading = false;
    public boolean isLastPageReached = false;
    public CollectionReference query;
    /**
     * Read when the activity object is constructed. getCurrentUser returns null when nobody is
     * signed in, and then getUid in onCreate throws a NullPointerException, so this screen
     * requires a signed-in user.
     */
    public final FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
    public final FirebaseFirestore db = FirebaseFirestore.getInstance();
    public DocumentSnapshot lastVisible;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Request transparent system bars
        EdgeToEdge.enable(this); // Enables Edge-to-Edge
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            getWindow().setNavigationBarContrastEnforced(false); // Ensure nav bar is transparent (For API 29+)
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourite_post);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().U();
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        progressBar = findViewById(R.id.ProgressBar);


        // Initialize Mobile Ads SDK
        MobileAds.initialize(this, new AdsInitCompleteListener(1));
        FrameLayout adContainerView = findViewById(R.id.adView);
        // Step 2 - Create a new AdView programmatically
        BaseAdView adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.ad_id_banner));

        // Step 2.1 - Add the view to the container
        adContainerView.addView(adView);

        // The same builder-then-request steps appear in the image screen; the request is loaded
        // only after the ad size is set below.
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder(2);
        AdRequest adRequest = new AdRequest(adRequestBuilder);


        // Dynamically set the banner ad size based on the device's width
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        float density = displayMetrics.density; // Get device density
        // Converts the screen width from pixels to density-independent pixels, truncated by the
        // int cast. For example, 1080 px at density 2.75 gives 392.7, so adWidth is 392.
        int adWidth = (int) (displayMetrics.widthPixels / density);

        // Create a dynamic ad size based on device width
        adView.setAdSize(AdSize.a(this, adWidth));

        // Step 4 - Load an ad
        adView.loadAd(adRequest);

        // Both collection names come from string resources, so the Firestore path changes with the
        // resources, not with this code.
        String dbFavourite = getResources().getString(R.string.database_favourite);
        String databaseUsers = getResources().getString(R.string.database_users);

        // The path is the users collection, then the document named by the current user's UID,
        // then that document's favourites subcollection.
        query = db.collection(databaseUsers)
                .document(currentUser.getUid())
                .collection(dbFavourite);

        recyclerView = findViewById(R.id.recycler_view);
        // setHasFixedSize tells RecyclerView that adapter content changes do not change its own
        // size, so it can skip full relayouts.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));
        // The spinner is shown before the query starts, and nothing in onCreate hides it again.
        progressBar.setVisibility(View.VISIBLE);

        final String FIELD_TIMESTAMP = getResources().getString(R.string.dataTimestamp);
        // The first page holds at most PAGE_SIZE (20) documents, ordered on the timestamp field.
        query.orderBy(FIELD_TIMESTAMP, Query.Direction.DESCENDING)
                .limit(PAGE_SIZE)
                .get()
                .addOnCompleteListener(new PostLoadListener(this));

        // Apply dynamic insets for Edge-to-Edge UI
        View rootView = findViewById(R.id.favActivity);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, new InsetsAdapter(13));
    }
}
