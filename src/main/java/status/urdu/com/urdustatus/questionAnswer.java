/*
 * Shows the question-and-answer list. onCreate sets up the toolbar with a back button and loads a
 * full-width banner ad. It then fetches the whole Q&A collection once, newest first, showing the
 * progress bar before the fetch and passing the result to a TaskDispatcher.
 */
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

import app.listeners.AdsInitCompleteListener;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.firestore.FirebaseFirestore;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

import androidx.core.view.ViewCompat;

import com.google.firebase.firestore.Query;

public class questionAnswer extends AppCompatActivity {
    public static final int defaultValue = 0;

    public ProgressBar progressBar; //show loading bar until data comes from server
    //recylcerview
    public RecyclerView recyclerView;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_questionanswer);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The action bar exists only after setSupportActionBar, so the null check guards the
        // back-button setup.
        if (getSupportActionBar()!=null){//Show back button
            getSupportActionBar().U();
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        progressBar = findViewById(R.id.ProgressBar);

        // Ads
        MobileAds.initialize(this, new AdsInitCompleteListener(6));
        //Banner
        ViewGroup adContainer = (FrameLayout) findViewById(R.id.adView);
        BaseAdView adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.ad_id_banner));
        adContainer.addView(adView);
        AdRequest.Builder requestBuilder = new AdRequest.Builder(2);
        AdRequest adRequest = new AdRequest(requestBuilder);
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        defaultDisplay.getMetrics(metrics);
        // Banner size from the screen width in dp
        adView.setAdSize(AdSize.a(this, (int) (metrics.widthPixels / metrics.density)));
        adView.loadAd(adRequest);

        //FireStore
        FirebaseFirestore db = FirebaseFirestore.getInstance();
        // The collection name comes from a string resource.
        Query qa_CategoriesRef = db.collection(getResources().getString(R.string.database_QA));
        //Query
        Query poetryQuery= qa_CategoriesRef.orderBy(getResources().getString(R.string.dataTimestamp), Query.Direction.DESCENDING);
        // The progress bar is made visible before the fetch starts.
        progressBar.setVisibility(View.VISIBLE);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // This is a one-time get, so answers added later appear only when the screen is opened
        // again.
        poetryQuery.get().addOnCompleteListener(new TaskDispatcher(this, 8));
        // Insets are applied to the root view with id QAActivity to offset the edge-to-edge
        // drawing turned on at the top of onCreate.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.QAActivity), new InsetsAdapter(21));
    } //end of onCreate


}
