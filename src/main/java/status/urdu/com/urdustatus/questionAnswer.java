package status.urdu.com.urdustatus;

import app.adapters.InsetsAdapter;

import app.dispatch.TaskDispatcher;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.TagReader;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.firestore.FirebaseFirestore;

import i.k_2;

import p4.g_2;
import p4.h_2;
import p4.i_2;
import p4.j;
import p4.l_2;

import q0.d0_2;

import r9.x_2;

public class questionAnswer extends k_2 {

    public ProgressBar progressBar; //show loading bar until data comes from server
    //recylcerview
    public RecyclerView recyclerView;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Content draws behind the system bars; the insets listener set at the end of onCreate
        // pads the root view.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_questionanswer);

        Toolbar toolbar = findViewById(R.id.toolbar);
        v(toolbar);
        if (u()!=null){//Show back button
            u().U();
            u().T(true);
        }

        progressBar = findViewById(R.id.ProgressBar);

        // Ads
        MobileAds.a(this, new TagReader(6));
        //Banner
        ViewGroup adContainer = (FrameLayout) findViewById(R.id.adView);
        l_2 adView = new j(this);
        adView.setAdUnitId(getString(R.string.ad_id_banner));
        adContainer.addView(adView);
        g_2 requestBuilder = new g_2(2);
        h_2 adRequest = new h_2(requestBuilder);
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        defaultDisplay.getMetrics(metrics);
        // Banner size from the screen width in dp
        adView.setAdSize(i_2.a(this, (int) (metrics.widthPixels / metrics.density)));
        adView.a(adRequest);

        //FireStore
        FirebaseFirestore db = FirebaseFirestore.getInstance();
        x_2 qa_CategoriesRef = db.a(getResources().getString(R.string.database_QA));
        //Query
        x_2 poetryQuery= qa_CategoriesRef.c(2, getResources().getString(R.string.dataTimestamp));
        // The progress bar is made visible before the fetch is started.
        progressBar.setVisibility(View.VISIBLE);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(1);
        recyclerView.setLayoutManager(layoutManager);
        // The query starts only after the RecyclerView and its layout manager are set, so the
        // completion listener finds them ready.
        poetryQuery.a().addOnCompleteListener(new TaskDispatcher(this, 8));
        d0_2.u(findViewById(R.id.QAActivity), new InsetsAdapter(21));
    } //end of onCreate


}
