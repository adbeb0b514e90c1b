package status.urdu.com.urdustatus;

import app.adapters.InsetsAdapter;

import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.activity.r_2;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.TagReader;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import i.k_2;

import java.util.ArrayList;

import p4.g_2;
import p4.h_2;
import p4.j;
import p4.l_2;

import q0.d0_2;

import q8.q_2;

import r8.e_2;

import r9.b_2;
import r9.i_2;

import app.loaders.PostLoadListener;

import status.urdu.com.urdustatus.adapter.adapterFavPost;

public class favourite extends k_2 {

    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public ArrayList postList;
    public adapterFavPost adapter;
    public LinearLayoutManager layoutManager;
    public static final int DEFAULT_VALUE = 0;

    public final int PAGE_SIZE = 20;
    public final int MAX_RETRIES = 3;
    // Pagination control
    public boolean isLoading = false;
    public boolean isLastPageReached = false;
    public b_2 query;
    public final q_2 currentUser = FirebaseAuth.getInstance().f;
    public final FirebaseFirestore db = FirebaseFirestore.b();
    public i_2 lastVisible;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Request transparent system bars
        r_2.a(this); // Enables Edge-to-Edge
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            getWindow().setNavigationBarContrastEnforced(false); // Ensure nav bar is transparent (For API 29+)
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourite_post);
        Toolbar toolbar = findViewById(R.id.toolbar);
        v(toolbar);
        if (u() != null) {
            u().U();
            u().T(true);
        }

        progressBar = findViewById(R.id.ProgressBar);


        // Initialize Mobile Ads SDK
        MobileAds.a(this, new TagReader(1));
        FrameLayout adContainerView = findViewById(R.id.adView);
        // Step 2 - Create a new AdView programmatically
        l_2 adView = new j(this);
        adView.setAdUnitId(getString(R.string.ad_id_banner));

        // Step 2.1 - Add the view to the container
        adContainerView.addView(adView);

        g_2 adRequestBuilder = new g_2(2);
        h_2 adRequest = new h_2(adRequestBuilder);


        // Dynamically set the banner ad size based on the device's width
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        float density = displayMetrics.density; // Get device density
        // Banner width in density-independent pixels, truncated: 1080 px at density 2.75 gives 392
        // dp.
        int adWidth = (int) (displayMetrics.widthPixels / density);

        // Create a dynamic ad size based on device width
        adView.setAdSize(p4.i_2.a(this, adWidth));

        // Step 4 - Load an ad
        adView.a(adRequest);

        String dbFavourite = getResources().getString(R.string.database_favourite);
        String databaseUsers = getResources().getString(R.string.database_users);

        // The query is keyed on a value read through currentUser, so a user must already be signed
        // in when this activity is created.
        query = db.a(databaseUsers)
                .g(((e_2) currentUser).b.a)
                .a(dbFavourite);

        recyclerView = findViewById(R.id.recycler_view);
        // Item content never changes the RecyclerView's own size, which lets it skip full
        // relayouts when the list changes.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));
        progressBar.setVisibility(View.VISIBLE);

        final String FIELD_TIMESTAMP = getResources().getString(R.string.dataTimestamp);
        // This local is the same object as the field. The first page holds at most PAGE_SIZE (20)
        // documents, ordered on the timestamp field.
        b_2 query = this.query;
        query.c(2, FIELD_TIMESTAMP)
                .b(PAGE_SIZE)
                .a()
                .addOnCompleteListener(new PostLoadListener(this));

        // Apply dynamic insets for Edge-to-Edge UI
        View rootView = findViewById(R.id.favActivity);
        d0_2.u(rootView, new InsetsAdapter(13));
    }
}
