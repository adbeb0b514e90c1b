/*
 * Builds the app's home screen: a toolbar with a navigation drawer, an adaptive banner ad, eleven
 * category grids and a Firestore-backed list of special items. onCreate wires the views and starts
 * several asynchronous jobs (ad SDK start, consent update, interstitial load, special-items
 * query), handing their results to listener objects such as MainActivityCallbacks and
 * InterstitialLoadCallback. A grid tap stores the chosen category in fields, then either shows the
 * interstitial or goes straight to openCategoryPoetry, which reads those fields. handleMenuItem
 * routes drawer choices, sending signed-out users to login for account features and clearing
 * currentUser after sign-out or account deletion.
 */
package status.urdu.com.urdustatus;

import app.adapters.InsetsAdapter;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.TaskDispatcher;
import app.listeners.AdsInitCompleteListener;
import app.listeners.InterstitialDismissCallback;
import app.listeners.InterstitialLoadCallback;
import app.listeners.MainActivityCallbacks;
import app.listeners.DialogDismissClick;
import app.listeners.MainNavClick;
import app.listeners.PermissionDialogClick;
import com.firebase.ui.auth.AuthUI;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.zzbos;
import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.gms.internal.consent_sdk.zzj;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentSnapshot;

import com.google.firebase.FirebaseApp;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.ActionBarDrawerToggle;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

import com.google.firebase.auth.FirebaseAuthInvalidUserException;
import com.google.firebase.auth.FirebaseUser;

import com.google.firebase.firestore.Query;

import status.urdu.com.urdustatus.adapter.MessagingService;
import status.urdu.com.urdustatus.adapter.Note_menu;
import status.urdu.com.urdustatus.adapter.Note_menu_new;
import status.urdu.com.urdustatus.adapter.adapterMenu;
import status.urdu.com.urdustatus.adapter.adapterMenuNew;
import status.urdu.com.urdustatus.adapter.adapter_MenuArrayList;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.GooglePlayServicesUtilLight;

import initializer.AdsInitializer;

import com.google.android.ump.ConsentRequestParameters;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class MainActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {
    /**
     * Set to 0 by the static block below rather than at its declaration.
     */
    public static final int DEFAULT_FLAG;
    /**
     * Interstitial ready to show, or null; onItemClick treats null as no ad and opens the category
     * at once.
     */
    public zzbos interstitialAd;
    public RecyclerView specialRecycler;
    public ArrayList<Note_menu> menuItems;
    public adapterMenu menuAdapter;
    /**
     * These three fields carry the tapped category from onItemClick to openCategoryPoetry, which
     * may run later, after an ad closes.
     */
    public String categoryHeader;
    public String categoryName;
    public String category;
    public zzj consentInformation;
    /**
     * Captured from FirebaseAuth when the activity object is created, then set to null locally on
     * sign-out or account deletion so later drawer taps treat the user as signed out without
     * asking FirebaseAuth again.
     */
    public FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
    /**
     * Guards ad SDK initialization: getAndSet(true) returns false only for the first caller, so
     * only that caller runs it.
     */
    public final AtomicBoolean adsInitialized = new AtomicBoolean(false);

    static {
        DEFAULT_FLAG = 0;
    }

    /**
     * Static router for drawer taps that takes the activity explicitly; each branch is a separate
     * if, so every branch whose id matches runs before the result of onOptionsItemSelected is
     * returned.
     */
    public static boolean handleMenuItem(MainActivity mainActivity, MenuItem menuItem) {
        Intent intent;
        int itemId = menuItem.getItemId();
        // Account features run only with a user; with no user, the else branch sends these same
        // five ids to the login screen.
        if (mainActivity.currentUser != null) {
            if (itemId == R.id.addNewPost) {
                mainActivity.startActivity(new Intent(mainActivity, addNewPost.class));
            }
            if (itemId == R.id.viewPost) {
                mainActivity.startActivity(new Intent(mainActivity.getApplicationContext(), ActivityPostStatus.class));
            }
            if (itemId == R.id.viewMyPost) {
                mainActivity.startActivity(new Intent(mainActivity.getApplicationContext(), myAllPost.class));
            }
            if (itemId == R.id.btnFavorite) {
                mainActivity.startActivity(new Intent(mainActivity.getApplicationContext(), favourite.class));
            }
            // Sign-out runs asynchronously on a new single-thread executor; the Play services
            // check only logs a warning and does not stop it.
            if (itemId == R.id.btnSignOut) {
                AuthUI authHandler = AuthUI.getInstance(FirebaseApp.getInstance());
                if (GoogleApiAvailabilityLight.instance.isGooglePlayServicesAvailable(mainActivity, GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) != 0) {
                    Log.w("AuthUI", "Google Play services not available during signOut");
                }
                AuthUI.ensureReady();
                AuthUI.signOut(mainActivity, Executors.newSingleThreadExecutor()).continueWith(new TaskDispatcher(authHandler, 16)).addOnCompleteListener(new MainActivityCallbacks(mainActivity, 6));
                // Cleared at once, not when sign-out finishes, so the very next tap already sees
                // no user.
                mainActivity.currentUser = null;
            }
        } else if (itemId == R.id.addNewPost || itemId == R.id.viewPost || itemId == R.id.viewMyPost || itemId == R.id.btnFavorite || itemId == R.id.btnSignOut) {
            // NEW_TASK together with CLEAR_TASK empties the back stack, so Back from login does
            // not return to this screen.
            mainActivity.startActivity(new Intent(mainActivity, login_activity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        }
        // Deletion is not inside the user branch above; it checks currentUser itself and shows a
        // toast when nobody is signed in.
        if (itemId == R.id.btnDeleteAccount) {
            if (mainActivity.currentUser != null) {
                // Deletes the user's document, with completion going to MainActivityCallbacks;
                // Firestore does not remove subcollections with their parent, so favourites are
                // deleted one by one below.
                FirebaseFirestore.getInstance().collection(mainActivity.getResources().getString(R.string.database_users)).document(mainActivity.currentUser.getUid()).delete().addOnCompleteListener(new MainActivityCallbacks(mainActivity, 0));
                CollectionReference favourites = FirebaseFirestore.getInstance().collection(mainActivity.getResources().getString(R.string.database_users)).document(mainActivity.currentUser.getUid()).collection(mainActivity.getResources().getString(R.string.database_favourite));
                // Runs alongside the document delete above; nothing orders the two or waits for
                // each favourite delete to finish.
                favourites.get().addOnSuccessListener(snapshot -> { for (DocumentSnapshot favourite : snapshot.getDocuments()) favourites.document(favourite.getId()).delete(); });
                // The user is read again from AuthUI's FirebaseAuth; if there is none, a task that
                // has already failed with FirebaseAuthInvalidUserException is used so the same
                // completion listener still runs.
                FirebaseUser signedInUser = AuthUI.getInstance(FirebaseApp.getInstance()).mAuth.getCurrentUser();
                Task deleteTask;
                if (signedInUser == null) {
                    deleteTask = Tasks.forException(new FirebaseAuthInvalidUserException(String.valueOf(4), "No currently signed in user."));
                } else {
                    AuthUI.ensureReady();
                    // Otherwise sign-out comes first, and TaskDispatcher, given the user captured
                    // before sign-out, continues the chain.
                    deleteTask = AuthUI.signOut(mainActivity, Executors.newSingleThreadExecutor()).continueWithTask(new TaskDispatcher(signedInUser, 17));
                }
                deleteTask.addOnCompleteListener(new MainActivityCallbacks(mainActivity, 1));
                // The Firestore references were built before this line, so the pending callbacks
                // do not depend on currentUser.
                mainActivity.currentUser = null;
            } else {
                Toast.makeText(mainActivity.getApplicationContext(), "You are not Sign-in yet", Toast.LENGTH_SHORT).show();
            }
        }
        // The store link is built from this app's package name, so it follows whatever id the app
        // is installed under.
        if (itemId == R.id.btnStar) {
            String storeLink = "https://play.google.com/store/apps/details?id=" + mainActivity.getPackageName();
            mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(storeLink)));
        }
        if (itemId == R.id.btnPrivacyPolicy) {
            mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(mainActivity.getResources().getString(R.string.privacy_policy_link))));
        }
        if (itemId == R.id.btnWhatsapp) {
            mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://wa.me/15550100000?text=Hi i am new here")));
        }
        // getPackageInfo throws when the named package is not installed; the catch then opens the
        // page link from resources in a browser instead of the app-specific URI.
        if (itemId == R.id.btn_fb) {
            try {
                mainActivity.getPackageManager().getPackageInfo("com.facebook.katana", 0);
                intent = new Intent("android.intent.action.VIEW", Uri.parse("fb://page/100000000000000"));
            } catch (Exception e) {
                intent = new Intent("android.intent.action.VIEW", Uri.parse(mainActivity.getResources().getString(R.string.facebookPageLink)));
            }
            mainActivity.startActivity(intent);
        }
        if (itemId == R.id.btnInsta) {
            mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.instagram.com/example.profile/")));
        }
        // Wraps a plain-text send intent in a chooser titled Share via, with the store link as the
        // text body.
        if (itemId == R.id.btnShare) {
            String storeLink = "https://play.google.com/store/apps/details?id=" + mainActivity.getPackageName();
            Intent shareIntent = new Intent("android.intent.action.SEND").setType("text/plain");
            mainActivity.startActivity(Intent.createChooser(shareIntent.putExtra("android.intent.extra.SUBJECT", "Hi install this application for latest and daily new poetry").putExtra("android.intent.extra.TEXT", storeLink), "Share via"));
        }
        if (itemId == R.id.btnQA) {
            mainActivity.startActivity(new Intent(mainActivity.getApplicationContext(), Activity_questionAnswer.class));
        }
        // Always delegates here, so the returned value comes from onOptionsItemSelected, not from
        // whether a branch above ran.
        return mainActivity.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Edge-to-edge is enabled before setContentView so the window is configured when the
        // layout is inflated.
        EdgeToEdge.enable(this);
        int sdkInt = Build.VERSION.SDK_INT;
        // From Android 10 (Q) the system may draw a contrast scrim behind a transparent navigation
        // bar; turning enforcement off keeps the bar fully transparent.
        if (sdkInt >= Build.VERSION_CODES.Q) {
            getWindow().setNavigationBarContrastEnforced(false);
        }
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar can return null, hence the check before configuring it.
        if (getSupportActionBar() != null) {
            getSupportActionBar().U();
            getSupportActionBar().setShowTitle(false);
        }
        // Starts the Mobile Ads SDK; the banner and interstitial requests below are issued without
        // waiting for its listener.
        MobileAds.initialize(this, new AdsInitCompleteListener(0));
        ViewGroup viewGroup = (FrameLayout) findViewById(R.id.adView);
        BaseAdView bannerAdView = new AdView(this);
        bannerAdView.setAdUnitId(getString(R.string.ad_id_banner));
        viewGroup.addView(bannerAdView);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder(2);
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        // The adaptive banner width is the screen width in dp: for example, 1080 px at density
        // 2.625 gives 411.43, which the cast truncates to 411.
        bannerAdView.setAdSize(AdSize.a(this, (int) (displayMetrics.widthPixels / displayMetrics.density)));
        bannerAdView.loadAd(adRequest);
        NotificationManager notificationManager = (NotificationManager) getSystemService("notification");
        if (notificationManager != null) {
            // Clears any notification posted under MessagingService.NOTIFICATION_ID once the main
            // screen opens.
            notificationManager.cancel(MessagingService.NOTIFICATION_ID);
        }
        ConsentRequestParameters consentParams = new ConsentRequestParameters();
        zzj consentInfo = zza.zza(this).zzb();
        this.consentInformation = consentInfo;
        // The consent update is asynchronous; its success and failure listeners run later, after
        // the check below has already happened.
        consentInfo.requestConsentInfoUpdate(this, consentParams, new MainActivityCallbacks(this, 2), new InsetsAdapter(11));
        // canRequestAds reflects whatever consent state is available at this moment; the
        // AtomicBoolean lets AdsInitializer run at most once through this flag.
        if (this.consentInformation.canRequestAds() && !this.adsInitialized.getAndSet(true)) {
            AdsInitializer.getInstance().initialize(this, null);
        }
        if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13 (TIRAMISU) made notifications a runtime permission; when a rationale is
            // due, a dialog explains first and its OK button continues through
            // PermissionDialogClick.
            if (shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
                new AlertDialog.Builder(this).setTitle("Permission Required").setMessage("This app needs permission to receive notifications.").setPositiveButton("Ok", new PermissionDialogClick(this, 0)).setNegativeButton("Cancel", new DialogDismissClick(0)).show();
            } else if (ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != 0) {
                // Reached when no rationale is due and the permission is not granted
                // (checkSelfPermission returns 0 only when granted); 125 is the request code the
                // permission result will carry.
                ActivityCompat.requestPermissions(this, new String[]{"android.permission.POST_NOTIFICATIONS"}, 125);
            }
        }
        // Grid i pairs with menuAdapters[i], so both arrays must list categories in the same order
        // and hold 11 entries, matching the loop bound below.
        GridView[] gridViews = {(GridView) findViewById(R.id.gridViewIslamic), (GridView) findViewById(R.id.gridViewLove), (GridView) findViewById(R.id.gridViewSad), (GridView) findViewById(R.id.gridViewSANJEDA), (GridView) findViewById(R.id.gridViewHASAS), (GridView) findViewById(R.id.gridViewRelation), (GridView) findViewById(R.id.gridViewMOSAM), (GridView) findViewById(R.id.gridViewPARDES), (GridView) findViewById(R.id.gridViewYearly), (GridView) findViewById(R.id.gridViewQuotes), (GridView) findViewById(R.id.gridViewFunny)};
        adapterMenuNew[] menuAdapters = new adapterMenuNew[11];
        menuAdapters[0] = new adapterMenuNew(this, new adapter_MenuArrayList(this).setMenuDataIslamic());
        menuAdapters[1] = new adapterMenuNew(this, new adapter_MenuArrayList(this).setMenuDataLove());
        menuAdapters[2] = new adapterMenuNew(this, new adapter_MenuArrayList(this).setMenuDataSad());
        menuAdapters[3] = new adapterMenuNew(this, new adapter_MenuArrayList(this).setMenuDataSANJEDA());
        menuAdapters[4] = new adapterMenuNew(this, new adapter_MenuArrayList(this).setMenuDataHASAS());
        menuAdapters[5] = new adapterMenuNew(this, new adapter_MenuArrayList(this).setMenuDataRelation());
        menuAdapters[6] = new adapterMenuNew(this, new adapter_MenuArrayList(this).setMenuDataMOSAM());
        menuAdapters[7] = new adapterMenuNew(this, new adapter_MenuArrayList(this).setMenuDataPARDES());
        menuAdapters[8] = new adapterMenuNew(this, new adapter_MenuArrayList(this).setMenuDataYearly());
        menuAdapters[9] = new adapterMenuNew(this, new adapter_MenuArrayList(this).setMenuDataQuotes());
        menuAdapters[10] = new adapterMenuNew(this, new adapter_MenuArrayList(this).setMenuDataFunny());
        // Every grid shares this activity as its click listener, so onItemClick handles taps from
        // all eleven.
        for (int index = 0; index < 11; index++) {
            gridViews[index].setAdapter(menuAdapters[index]);
            gridViews[index].setOnItemClickListener(this);
        }
        // The four shortcut buttons share one listener class, told apart by its second argument.
        findViewById(R.id.btn_poetry_general).setOnClickListener(new MainNavClick(this, 0));
        findViewById(R.id.btn_write_poetry).setOnClickListener(new MainNavClick(this, 1));
        findViewById(R.id.open_fav).setOnClickListener(new MainNavClick(this, 2));
        findViewById(R.id.add_poetry).setOnClickListener(new MainNavClick(this, 3));
        AdRequest.Builder adRequestBuilder2 = new AdRequest.Builder(2);
        // Loads the interstitial asynchronously; until interstitialAd is set, grid taps skip the
        // ad.
        InterstitialAd.load(this, getString(R.string.ad_id_Interstitial), new AdRequest(adRequestBuilder2), new InterstitialLoadCallback(this));
        Query menuQuery = FirebaseFirestore.getInstance().collection(getString(R.string.mainMenuText));
        String groupField = getString(R.string.group_nameText);
        String specialGroup = getString(R.string.specialText);
        Query groupQuery = menuQuery.whereEqualTo(groupField, specialGroup);
        String showStatusField = getString(R.string.show_statusText);
        // Selects documents in the special group whose show status is true, oldest timestamp
        // first; Firestore needs a composite index when equality filters are combined with orderBy
        // on another field.
        Query specialQuery = groupQuery.whereEqualTo(showStatusField, Boolean.TRUE).orderBy(getResources().getString(R.string.dataTimestamp), Query.Direction.ASCENDING);
        // The recycler is set up before the query starts, so it exists by the time the completion
        // listener runs.
        this.specialRecycler = (RecyclerView) findViewById(R.id.rv_special);
        this.specialRecycler.setHasFixedSize(true);
        this.specialRecycler.setLayoutManager(new GridLayoutManager());
        specialQuery.get().addOnCompleteListener(new MainActivityCallbacks(this, 4));
        // The steps from here to setActionBarUpIndicator bring the toolbar's drawer icon in line
        // with the drawer's current state.
        DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar);
        drawerLayout.addDrawerListener(drawerToggle);
        DrawerLayout toggleDrawer = drawerToggle.mDrawerLayout;
        View startDrawer = toggleDrawer.findDrawerWithGravity(Gravity.START);
        // The slider is 1 when the start drawer is already open and 0 otherwise, so the icon
        // matches a drawer that is open, for example one restored after recreation.
        drawerToggle.setPosition((startDrawer != null ? DrawerLayout.isDrawerOpen(startDrawer) : false) ? 1.0f : 0.0f);
        View startDrawer2 = toggleDrawer.findDrawerWithGravity(Gravity.START);
        // The accessibility text is the close description when the drawer is open and the open
        // description otherwise, naming what a tap will do.
        int stateDescription = (startDrawer2 != null ? DrawerLayout.isDrawerOpen(startDrawer2) : false) ? drawerToggle.mCloseDrawerContentDescRes : drawerToggle.mOpenDrawerContentDescRes;
        boolean hasWarned = drawerToggle.mWarnedForDisplayHomeAsUp;
        ActionBarDrawerToggle.Delegate actionBarDelegate = drawerToggle.mActivityImpl;
        // The warning is logged once per toggle; the flag stops repeats.
        if (!hasWarned && !actionBarDelegate.isNavigationVisible()) {
            Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            drawerToggle.mWarnedForDisplayHomeAsUp = true;
        }
        // Applies the icon and description chosen above before the navigation listener is
        // attached.
        actionBarDelegate.setActionBarUpIndicator(drawerToggle.mSlider, stateDescription);
        ((NavigationView) findViewById(R.id.navigationView)).setNavigationItemSelectedListener(new MainActivityCallbacks(this, 5));
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // Each grid item is expected to be a Note_menu_new; the cast throws otherwise.
        Note_menu_new note_menu_new = (Note_menu_new) adapterView.getItemAtPosition(position);
        this.categoryHeader = note_menu_new.getCategoryHeader();
        this.categoryName = note_menu_new.getCategoryName();
        this.category = note_menu_new.getCategory();
        zzbos ad = this.interstitialAd;
        // With an ad ready, the category is not opened here; the dismiss callback is attached
        // right after show is called.
        if (ad != null) {
            ad.show(this);
            this.interstitialAd.setFullScreenContentCallback(new InterstitialDismissCallback(this, 1));
        } else {
            // No ad is loaded, so the stored category opens straight away.
            openCategoryPoetry();
        }
    }

    public final void openCategoryPoetry() {
        // Passes name, header and category as extras keyed by string resources, so
        // poetryAllCategories must read them with the same resource keys.
        startActivity(new Intent(this, poetryAllCategories.class).putExtra(getResources().getString(R.string.activity_name), this.categoryName).putExtra(getResources().getString(R.string.activity_header_name), this.categoryHeader).putExtra(getResources().getString(R.string.category), this.category));
    }
}
