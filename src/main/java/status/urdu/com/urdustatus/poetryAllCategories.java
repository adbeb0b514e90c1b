/*
 * Shows a list of poetry documents from Firestore for the category key passed in the launching
 * Intent, under a toolbar tinted to match the category and above a banner ad. onCreate reads the
 * Intent extras, styles the toolbar, loads the banner, builds a Firestore query from the key and,
 * if there is one, starts a single fetch whose result goes to a CompletionListener.
 * addCategoryIfNew appends a fetched document to categoriesList at most once per document id,
 * which it tracks in addedKeys. The options menu opens other screens for a signed-in user, while a
 * signed-out user is sent to the login screen with the task cleared.
 */
package status.urdu.com.urdustatus;

import app.adapters.InsetsAdapter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.AdsInitCompleteListener;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

import androidx.core.view.ViewCompat;

import com.google.firebase.auth.FirebaseUser;

import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.Query;

import status.urdu.com.urdustatus.adapter.Note_Categories;
import status.urdu.com.urdustatus.adapter.Note_Fav;
import status.urdu.com.urdustatus.adapter.adapterAllCategories;

import tasks.CompletionListener;

public class poetryAllCategories extends AppCompatActivity {
    public static final int defaultValue = 0;
    public ProgressBar progressBar; //show loading bar until data comes from server
    /**
     * This value is captured when the activity is constructed; onOptionsItemSelected reads it
     * again on every tap, so a sign-in or sign-out after creation is still seen.
     */
    public FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
    //recylcerview
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager; //recyclerview layout manager
    public adapterAllCategories adapter;
    public Note_Fav favNote;
    public final FirebaseFirestore firestore = FirebaseFirestore.getInstance(); //fireStore
    public ArrayList<Note_Categories> categoriesList; //used to store data
    public DocumentSnapshot lastVisible;
    /**
     * Each query built in onCreate fetches at most this many documents, here 8.
     */
    public final int pageLimit = 8; // <-- page size for category list
    /**
     * This stays null when the Intent has no category key, and onCreate then skips the fetch.
     */
    public Query query; // base query for the category list
    public boolean isLoading = false;
    public boolean isDone = false;
    /**
     * Holds the Firestore document ids already added to categoriesList, so a document that arrives
     * twice is added only once.
     */
    public final java.util.HashSet<String> addedKeys = new java.util.HashSet<>(); // dedupe

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Edge-to-edge is turned on before the content is set, so the layout draws behind the
        // system bars; the insets listener registered at the end of onCreate deals with that
        // overlap.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poetry_all_categories);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) { //Show back button
            getSupportActionBar().U();
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        progressBar = findViewById(R.id.ProgressBar);

        Intent intent = getIntent();
        // All three extras are looked up with keys taken from string resources, and any of them
        // may be null; a null poetryKey means no query is built.
        String poetryKey = intent.getStringExtra(getResources().getString(R.string.activity_name));
        String poetryTitle = intent.getStringExtra(getResources().getString(R.string.activity_header_name));
        String category = intent.getStringExtra(getResources().getString(R.string.category));
        // The toolbar colour is chosen by comparing category with the category label strings. For
        // example, a category equal to text_love_categories gives "#BD372D". An unknown or missing
        // category falls back to the same colour as the Islamic branch, and the sensitive and
        // funny branches share one colour.
        if (category != null) {
            if (category.equals(getString(R.string.text_islamic_categories))) {
                toolbar.setBackgroundColor(Color.parseColor("#006064"));
            } else if (category.equals(getString(R.string.text_love_categories))) {
                toolbar.setBackgroundColor(Color.parseColor("#BD372D"));
            } else if (category.equals(getString(R.string.text_sad_categories))) {
                toolbar.setBackgroundColor(Color.parseColor("#454545"));
            } else if (category.equals(getString(R.string.text_SANJEDA_categories))) {
                toolbar.setBackgroundColor(Color.parseColor("#2081CD"));
            } else if (category.equals(getString(R.string.text_sensitive_categories))) {
                toolbar.setBackgroundColor(Color.parseColor("#FF9800"));
            } else if (category.equals(getString(R.string.text_relative_categories))) {
                toolbar.setBackgroundColor(Color.parseColor("#673AB7"));
            } else if (category.equals(getString(R.string.text_weather_categories))) {
                toolbar.setBackgroundColor(Color.parseColor("#2196F3"));
            } else if (category.equals(getString(R.string.text_quotes_categories))) {
                toolbar.setBackgroundColor(Color.parseColor("#FFC107"));
            } else if (category.equals(getString(R.string.text_PARDES_categories))) {
                toolbar.setBackgroundColor(Color.parseColor("#155588"));
            } else if (category.equals(getString(R.string.text_yearly_categories))) {
                toolbar.setBackgroundColor(Color.parseColor("#4CAF50"));
            } else if (category.equals(getString(R.string.text_funny_categories))) {
                toolbar.setBackgroundColor(Color.parseColor("#FF9800"));
            } else {
                toolbar.setBackgroundColor(Color.parseColor("#006064"));
            }
        } else {
            toolbar.setBackgroundColor(Color.parseColor("#006064"));
        }

        TextView headerText = findViewById(R.id.header_text);
        // A null poetryTitle is shown as empty text.
        headerText.setText(poetryTitle);

        // Ads
        MobileAds.initialize(this, new AdsInitCompleteListener(5));
        // Banner
        ViewGroup adContainer = (FrameLayout) findViewById(R.id.adView);
        // The banner is created in code and placed inside the FrameLayout container from the
        // layout.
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

        // Category query
        if (poetryKey != null) {
            Query poetry_CategoryReference = firestore.collection(getResources().getString(R.string.database_poetry));
            // The general key lists only documents whose status flag is true and whose status note
            // equals the approved string, newest timestamp first.
            if (poetryKey.equals(getResources().getString(R.string.general_category))) {
                query = poetry_CategoryReference
                        .whereEqualTo(getResources().getString(R.string.data_poetry_status), Boolean.TRUE)
                        .whereEqualTo(getResources().getString(R.string.data_poetry_status_note), getResources().getString(R.string.dataApproved))
                        .orderBy(getResources().getString(R.string.dataTimestamp), Query.Direction.DESCENDING)
                        .limit(pageLimit);
            } else {
                // For any other key, the key itself is used as a boolean field name. A document is
                // listed when its field with that name is true; for example, key "sad" filters on
                // whereEqualTo("sad", true).
                query = poetry_CategoryReference
                        .whereEqualTo(poetryKey, Boolean.TRUE)
                        .orderBy(getResources().getString(R.string.dataTimestamp), Query.Direction.DESCENDING)
                        .limit(pageLimit);
            }
        }

        recyclerView = findViewById(R.id.recycler_view);
        // Item changes do not alter the RecyclerView's own size, so it can skip re-measuring
        // itself when the adapter's contents change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));

        // The progress bar is shown before the fetch starts. Without a category key there is no
        // query, and nothing is fetched.
        if (query != null) {
            progressBar.setVisibility(View.VISIBLE);
            // This is a one-shot get rather than a snapshot listener, so documents added on the
            // server later appear only when the screen is opened again.
            query.get().addOnCompleteListener(new CompletionListener(this, 5));
        }
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.categoryActivity), new InsetsAdapter(19));
    } // end of onCreate

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        currentUser = FirebaseAuth.getInstance().getCurrentUser();
        int id = item.getItemId();
        // The item ids are checked one by one only for a signed-in user. A signed-out user goes to
        // login on any item, including the toolbar's up arrow.
        if (currentUser != null) {
            if (id == R.id.btn_fav) {
                Intent intent = new Intent(getApplicationContext(), favourite.class);
                startActivity(intent);
            }
            if (id == R.id.new_post) {
                Intent intent = new Intent(getApplicationContext(), addNewPost.class);
                startActivity(intent);
            }
            if (id == R.id.viewPost) {
                Intent intent = new Intent(getApplicationContext(), ActivityPostStatus.class);
                startActivity(intent);
            }
            if (id == R.id.viewMyPost) {
                Intent intent = new Intent(getApplicationContext(), myAllPost.class);
                startActivity(intent);
            }
        } else {
            Intent intent = new Intent(getApplicationContext(), login_activity.class);
            // NEW_TASK together with CLEAR_TASK empties the back stack, so pressing back on the
            // login screen does not return here.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        // Every item still reaches the superclass, which leaves the up arrow and any other
        // unmatched ids to its default handling.
        return super.onOptionsItemSelected(item);
    }

    public final void addCategoryIfNew(DocumentChange entry) {
        // The document is converted before the duplicate check, so a repeated document is still
        // deserialized and then dropped.
        Note_Categories categories = entry.getDocument().toObject(Note_Categories.class);
        String id = entry.getDocument().getId(); // dedupe
        // For example, if two fetches both return document "abc", only the first adds it; the
        // second finds "abc" already in addedKeys.
        if (!addedKeys.contains(id)) {
            categoriesList.add(categories);
            addedKeys.add(id);
        }
    }
} // end of class
