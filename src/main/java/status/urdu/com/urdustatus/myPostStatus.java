package status.urdu.com.urdustatus;

import app.adapters.InsetsAdapter;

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

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import i.k_2;

import java.util.ArrayList;

import app.listeners.PostStatusLoadListener;
import app.listeners.TagReader;

import p4.g_2;
import p4.h_2;
import p4.j;
import p4.l_2;

import q0.d0_2;

import r9.i_2;
import r9.x_2;

import status.urdu.com.urdustatus.adapter.adapterPostStatus;

/**
 * Lists all of the signed-in user's posts, whatever their approval or status, ordered on the
 * timestamp field, with at most pageSize (10) per query.
 */
public class myPostStatus extends k_2 {

    public adapterPostStatus adapter;
    public ArrayList postList;
    public x_2 postQuery;
    public String userId;
    public ProgressBar progressBar;
    public LinearLayoutManager layoutManager;
    public i_2 cursor;
    public RecyclerView recyclerView;
    public final int pageSize = 10;
    public boolean isFetching = false;
    public boolean isLastPage = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        r_2.a(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_post_status);
        Toolbar toolbar = findViewById(R.id.toolbar);
        v(toolbar);

        if (u() != null) {
            u().U();
            u().T(true);
        }

        progressBar = findViewById(R.id.ProgressBar);

        MobileAds.a(this, new TagReader(4));
        FrameLayout adContainerView = findViewById(R.id.adView);
        l_2 adView = new j(this);
        adView.setAdUnitId(getString(R.string.ad_id_banner));
        adContainerView.addView(adView);

        h_2 adRequest = new h_2(new g_2(2));

        // Banner width in dp, taken from the screen width
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        defaultDisplay.getMetrics(metrics);
        // Width in dp is pixels divided by density: 1080 px at density 3.0 gives 360 dp. The size
        // is set before the ad request is loaded.
        adView.setAdSize(p4.i_2.a(this, (int) (metrics.widthPixels / metrics.density)));
        adView.a(adRequest);

        // [START get_firestore_instance]
        FirebaseFirestore firestore = FirebaseFirestore.b();
        // [END get_firestore_instance]

        FirebaseAuth mAuth = FirebaseAuth.getInstance();
        // With nobody signed in, userId stays null and the query filters on a null user id.
        if (mAuth.d() != null) {
            userId = mAuth.d();
        }

        // Unlike myAllPost, the only filter here is the user id, so unapproved posts are listed
        // too.
        postQuery = firestore.a(getResources().getString(R.string.database_poetry))
                .e(userId, getResources().getString(R.string.dataUser_id))
                .c(2, getResources().getString(R.string.dataTimestamp))
                .b(pageSize);

        //post loading
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        progressBar.setVisibility(View.VISIBLE);
        postQuery.a().addOnCompleteListener(new PostStatusLoadListener(this));

        final View megalayout = findViewById(R.id.statusPostActivity);
        d0_2.u(megalayout, new InsetsAdapter(17));
    }

}
