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

import r9.c_2;
import r9.i_2;
import r9.x_2;

import status.urdu.com.urdustatus.adapter.Note_Categories;
import status.urdu.com.urdustatus.adapter.Note_Fav;
import status.urdu.com.urdustatus.adapter.adapterAllCategories;

import tasks.CompletionListener;

public class poetryAllCategories extends k_2 {
    public ProgressBar progressBar; //show loading bar until data comes from server
    /**
     * Read once when the activity is constructed; onOptionsItemSelected reads it again so a
     * sign-in or sign-out after creation is picked up.
     */
    public q_2 currentUser = FirebaseAuth.getInstance().f;
    //recylcerview
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager; //recyclerview layout manager
    public adapterAllCategories adapter;
    public Note_Fav favNote;
    public final FirebaseFirestore firestore = FirebaseFirestore.getInstance(); //fireStore
    public ArrayList<Note_Categories> categoriesList; //used to store data
    public i_2 queryHelper;
    /**
     * Passed to both category query branches below, so general and keyed lists use the same page
     * size.
     */
    public final int pageLimit = 8; // <-- page size for category list
    public x_2 query; // base query for the category list
    public boolean isLoading = false;
    public boolean isDone = false;
    /**
     * Holds the key of every entry already in categoriesList, so an entry seen twice is added only
     * once.
     */
    public final java.util.HashSet<String> addedKeys = new java.util.HashSet<>(); // dedupe

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Content draws behind the system bars, so the insets listener set at the end of onCreate
        // pads the root view.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poetry_all_categories);

        Toolbar toolbar = findViewById(R.id.toolbar);
        v(toolbar);
        if (u() != null) { //Show back button
            u().U();
            u().T(true);
        }

        progressBar = findViewById(R.id.ProgressBar);

        Intent intent = getIntent();
        String poetryKey = intent.getStringExtra(getResources().getString(R.string.activity_name));
        String poetryTitle = intent.getStringExtra(getResources().getString(R.string.activity_header_name));
        String category = intent.getStringExtra(getResources().getString(R.string.category));
        // A missing category extra and any unrecognised category both get the same colour as the
        // Islamic category. Sensitive and funny also share one colour.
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
        headerText.setText(poetryTitle);

        // Ads
        MobileAds.a(this, new TagReader(5));
        // Banner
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
        adView.setAdSize(p4.i_2.a(this, (int) (metrics.widthPixels / metrics.density)));
        adView.a(adRequest);

        // Category query
        if (poetryKey != null) {
            x_2 poetry_CategoryReference = firestore.a(getResources().getString(R.string.database_poetry));
            // The general key filters on the two status resource strings. Any other key is itself
            // used as the filter argument, paired with Boolean.TRUE.
            if (poetryKey.equals(getResources().getString(R.string.general_category))) {
                query = poetry_CategoryReference
                        .e(Boolean.TRUE, getResources().getString(R.string.data_poetry_status))
                        .e(getResources().getString(R.string.dataApproved), getResources().getString(R.string.data_poetry_status_note))
                        .c(2, getResources().getString(R.string.dataTimestamp))
                        .b(pageLimit);
            } else {
                query = poetry_CategoryReference
                        .e(Boolean.TRUE, poetryKey)
                        .c(2, getResources().getString(R.string.dataTimestamp))
                        .b(pageLimit);
            }
        }

        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(1));

        // The progress bar is shown before the fetch starts.
        progressBar.setVisibility(View.VISIBLE);
        query.a().addOnCompleteListener(new CompletionListener(this, 5));
        d0_2.u(findViewById(R.id.categoryActivity), new InsetsAdapter(19));
    } // end of onCreate

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        // The menu is displayed only if this returns true.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        currentUser = FirebaseAuth.getInstance().f;
        int id = item.getItemId();
        // A signed-out user is sent to login whichever item is tapped. NEW_TASK with CLEAR_TASK
        // clears the task, so back does not return to this screen.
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
                Intent intent = new Intent(getApplicationContext(), myPostStatus.class);
                startActivity(intent);
            }
            if (id == R.id.viewMyPost) {
                Intent intent = new Intent(getApplicationContext(), myAllPost.class);
                startActivity(intent);
            }
        } else {
            Intent intent = new Intent(getApplicationContext(), login_activity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        // Every item still reaches the superclass, including ones handled above, and its result is
        // returned.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Appends an entry to categoriesList unless its key is already in addedKeys. The first
     * occurrence wins, and later duplicates are dropped silently. categoriesList must be created
     * before this is called.
     */
    public final void addCategoryIfNew(c_2 entry) {
        Note_Categories categories = (Note_Categories) entry.b.c(Note_Categories.class);
        // This string is the only thing compared for de-duplication. Two entries with equal
        // content but different keys are both added.
        String id = entry.b.b.a.f(); // dedupe
        if (!addedKeys.contains(id)) {
            categoriesList.add(categories);
            addedKeys.add(id);
        }
    }
} // end of class
