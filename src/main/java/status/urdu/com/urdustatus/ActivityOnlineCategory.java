package status.urdu.com.urdustatus;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.Source;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import status.urdu.com.urdustatus.adapter.NoteCategories;

import unnamed.ActivityCommonBinding;
import unnamed.AppBarOffsetListener;
import unnamed.AdapterClickListener;
import unnamed.AdsInitListener;
import androidx.appcompat.app.AppCompatActivity;
import unnamed.BindingErrorReporter;
import unnamed.FavoriteCheckListener;
import unnamed.ItemAction;
import unnamed.NavigationClickListener;
import unnamed.PoemListAdapter;
import unnamed.PoemScrollListener;
import unnamed.QueryCacheListener;
import unnamed.SubmitAdRunnable;
import androidx.activity.EdgeToEdge;
import androidx.viewbinding.ViewBindings;
import androidx.core.view.ViewCompat;

/**
 * Lists poetry items for one category, 15 documents per page, newest first. Native ads are mixed
 * in by a task on a single background thread.
 */
public class ActivityOnlineCategory extends AppCompatActivity {

    public static final int INITIAL_STATE = 0;
    public ActivityCommonBinding binding;
    public PoemListAdapter adapter;

    /**
     * categoryList is the adapter's data and is typed Object, so it can hold entries that are not
     * NoteCategories; handleItemClick ignores those. pagedItems holds only fetched items, in
     * display order.
     */
    public final ArrayList<Object> categoryList = new ArrayList<>();
    public final ArrayList<NoteCategories> pagedItems = new ArrayList<>();
    /**
     * Ids of documents already added, so a document returned by both the cache read and a server
     * read is shown once.
     */
    public final HashSet<String> seenIds = new HashSet<>();

    /**
     * Paging cursor. It stays null until a page containing documents has been merged.
     */
    public DocumentSnapshot lastDocument;
    public boolean loading = false;
    public boolean reachedEnd = false;

    public final FirebaseFirestore firestore = FirebaseFirestore.getInstance();
    public final FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
    public String categoryName;

    public AdLoader adLoader;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Incremented on every ad task, so each task gets a larger id than the one before.
     */
    public int requestCount = INITIAL_STATE;
    public final ArrayList<NativeAd> nativeAds = new ArrayList<NativeAd>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);

        // Required views are looked up one by one, and id always holds the one being checked so
        // the error below can name it.
        View baseView = getLayoutInflater().inflate(R.layout.activity_poetry_all_categories, null, false);
        int id;
        id = R.id.ProgressBar;
        CircularProgressIndicator PB = (CircularProgressIndicator) ViewBindings.findChildViewById(baseView, id);
        if (PB != null) {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(baseView, id);
            if (appBarLayout != null) {
                CoordinatorLayout mainLayout = (CoordinatorLayout) baseView;
                id = R.id.recycler_view;
                RecyclerView RV_bolLyrics = (RecyclerView) ViewBindings.findChildViewById(baseView, id);
                if (RV_bolLyrics != null) {
                    id = R.id.toolbar;
                    MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(baseView, id);
                    if (toolbar != null) {
                        id = R.id.tvEmptyState;
                        MaterialTextView TV_emptyState = (MaterialTextView) ViewBindings.findChildViewById(baseView, id);
                        if (TV_emptyState != null) {
                            binding = new ActivityCommonBinding(mainLayout, PB, mainLayout, RV_bolLyrics, toolbar, TV_emptyState);
                            setContentView(mainLayout);

                            // Both extras are keyed by string resource text. When categoryName is
                            // null, no query runs and the progress bar stays hidden.
                            categoryName = getIntent().getStringExtra(getString(R.string.activity_name));
                            String headerName = getIntent().getStringExtra(getString(R.string.activity_header_name));

                            if (binding != null) {
                                setSupportActionBar((MaterialToolbar) binding.secondView);
                                if (getSupportActionBar() != null) {
                                    getSupportActionBar().setTitle(headerName);
                                    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                                    ((MaterialToolbar) binding.secondView).setNavigationOnClickListener(new NavigationClickListener(this, 3));
                                }
                            }

                            if (binding != null) {
                                // The adapter wraps categoryList itself, so changes to that list
                                // are what the list view shows.
                                adapter = new PoemListAdapter(categoryList, 4);
                                ((RecyclerView) binding.firstView).setLayoutManager(new LinearLayoutManager(1));
                                ((RecyclerView) binding.firstView).setHasFixedSize(true);
                                ((RecyclerView) binding.firstView).setAdapter(adapter);
                                adapter.itemClickListener = new AdapterClickListener(this, 3);
                                ((RecyclerView) binding.firstView).addOnScrollListener(new PoemScrollListener(this, 2));
                            }

                            MobileAds.initialize(this, new AdsInitListener(this, 1));

                            if (categoryName != null) {
                                if (binding != null) {
                                    ((CircularProgressIndicator) binding.progressBar).setVisibility(View.VISIBLE);
                                    ((MaterialTextView) binding.thirdView).setVisibility(View.GONE);
                                }
                                // Show cached results first
                                Query query = buildQuery().limit(15L);
                                // Only the local cache is read here. The listener gets the same
                                // query object and mode 0.
                                query.get(Source.CACHE).addOnCompleteListener(new QueryCacheListener(INITIAL_STATE, this, query));
                            }

                            if (binding == null) {
                                return;
                            }

                            AppBarLayout appBarLayout2 = (AppBarLayout) findViewById(R.id.appBarLayout);
                            CoordinatorLayout root = (CoordinatorLayout) binding.rootLayout;
                            AppBarOffsetListener listener = new AppBarOffsetListener(appBarLayout2, 1);
                            WeakHashMap tags = ViewCompat.a;
                            ViewCompat.setOnApplyWindowInsetsListener(root, listener);
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. No content view has been set in that case.
        StringBuilder sb2 = new StringBuilder("Missing required view with ID: ");
        String resourceName = baseView.getResources().getResourceName(id);
        sb2.append(resourceName);
        String sb = sb2.toString();
        BindingErrorReporter.report(sb);
    }

    @Override
    public final void onDestroy() {
        // Ads are destroyed before the executor stops. submitAdTask checks isShutdown, so no task
        // is queued after this.
        Iterator it = nativeAds.iterator();
        while (it.hasNext()) {
            NativeAd ad = (NativeAd) it.next();
            if (ad != null) {
                ad.destroy();
            }
        }
        nativeAds.clear();
        executor.shutdownNow();
        super.onDestroy();
        // Cleared after super.onDestroy; the binding null checks in this class depend on this.
        binding = null;
    }

    /**
     * Does nothing once the activity is finishing or the executor is stopped. The task receives
     * copies of the three lists, so the background thread never reads lists the UI thread keeps
     * changing. Tasks run one at a time, in submission order.
     */
    public final void submitAdTask() {
        if (executor.isShutdown() || executor.isTerminated() || isFinishing() || isDestroyed()) {
            return;
        }

        // First call gives 1, second gives 2, and so on.
        int reqId = ++requestCount;

        ArrayList<Object> categoryListSnapshot = new ArrayList<Object>(categoryList);
        ArrayList<NoteCategories> pagedItemsSnapshot = new ArrayList<NoteCategories>(pagedItems);
        ArrayList<NativeAd> nativeAdsSnapshot = new ArrayList<NativeAd>(nativeAds);

        executor.execute(new SubmitAdRunnable(this, pagedItemsSnapshot, nativeAdsSnapshot, categoryListSnapshot, reqId));
    }

    public static void handleItemClick(ActivityOnlineCategory activity, int position, ItemAction event) {
        ArrayList<Object> items = activity.categoryList;
        // A position outside the current list is ignored.
        if (position < 0 || position >= items.size()) {
            return;
        }
        Object item = items.get(position);
        if (item instanceof NoteCategories) {
            NoteCategories category = (NoteCategories) item;
            switch (event.action) {
                // Action 1 needs a signed-in user and a document id. It reads this item's document
                // in the user's favourite subcollection before acting.
                case 1: {
                    ActivityOnlineCategory owner = event.context;
                    FirebaseUser firebaseUser = owner.currentUser;
                    if (firebaseUser == null) {
                        Toast.makeText(owner, R.string.please_login_to_add_favorites, Toast.LENGTH_SHORT).show();
                        break;
                    }
                    String docId = category.getDoc_id();
                    if (docId == null) {
                        break;
                    }
                    DocumentReference docRef = owner.firestore.collection(owner.getString(R.string.database_users))
                            .document(firebaseUser.getUid())
                            .collection(owner.getString(R.string.database_favourite))
                            .document(docId);
                    docRef.get().addOnCompleteListener(new FavoriteCheckListener(owner, docRef, category, docId, 0));
                    break;
                }
                // Any other action opens ActivityImg. The extra keys are string resources, so the
                // receiver must read them with the same keys.
                default: {
                    Context context2 = event.context;
                    Intent intent = new Intent(context2, ActivityImg.class);
                    intent.putExtra(context2.getString(R.string.poetry_text), category.getPoetry());
                    intent.putExtra(context2.getString(R.string.activity_name), category.getUser_suggestion());
                    intent.putExtra(context2.getString(R.string.user_suggestion_eng), category.getUser_suggestion_eng());
                    context2.startActivity(intent);
                    break;
                }
            }
        }
    }

    public static void copyToClipboard(ActivityOnlineCategory activity, String statusText) {
        // Does nothing when the clipboard service is unavailable. The toast appears only after the
        // clip is set.
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(CLIPBOARD_SERVICE);
        if (clipboard != null) {
            ClipData clip = ClipData.newPlainText(activity.getString(R.string.poetry), statusText);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(activity, R.string.postCopyText, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The general category selects items whose status flag is true and whose status note equals
     * the approved value. Any other category name is used as a field name that must be true. Both
     * branches order by timestamp, descending.
     */
    public final Query buildQuery() {
        Query query = this.firestore.collection(getString(R.string.database_poetry));
        String str = this.categoryName;
        String distinctLabelText = getString(R.string.general_category);
        // Objects.equals accepts a null categoryName.
        if (Objects.equals(str, distinctLabelText)) {
            query = query
                    .whereEqualTo(getString(R.string.data_poetry_status), Boolean.TRUE)
                    .whereEqualTo(getString(R.string.data_poetry_status_note), getString(R.string.dataApproved))
                    .orderBy(getString(R.string.dataTimestamp), Query.Direction.DESCENDING);
        } else {
            String str2 = this.categoryName;
            query = query
                    .whereEqualTo(str2, Boolean.TRUE)
                    .orderBy(getString(R.string.dataTimestamp), Query.Direction.DESCENDING);
        }
        return query;
    }

    /**
     * Merges one page. fromServer and isLoadMore pick where new items go and whether the cursor
     * moves.
     */
    public final void onPageLoaded(QuerySnapshot result, boolean fromServer, boolean isLoadMore) {
        ArrayList<NoteCategories> raw = new ArrayList<>();
        for (DocumentSnapshot doc : result.getDocuments()) {
            NoteCategories item = doc.toObject(NoteCategories.class);
            // seenIds.add returns false for an id already present, so repeats are dropped.
            // Documents that fail to map are skipped too.
            if (item != null && this.seenIds.add(doc.getId())) {
                raw.add(item);
            }
        }

        // Every document was a repeat. A first server page still sets the cursor if none exists,
        // and still refreshes the ads.
        if (raw.isEmpty()) {
            if (fromServer && !isLoadMore && this.lastDocument == null && !result.isEmpty()) {
                this.lastDocument = result.getDocuments().get(result.size() - 1);
            }
            if (fromServer && !isLoadMore) {
                submitAdTask();
            }
            return;
        }

        if (fromServer) {
            if (isLoadMore) {
                this.pagedItems.addAll(raw);
                // Next page: items are appended and the cursor moves to this page's last document.
                this.lastDocument = result.getDocuments().get(result.size() - 1);
            } else {
                // Prepend newer items while keeping their order
                for (int i = raw.size() - 1; i >= 0; i--) {
                    // Inserting from the back at index 0 keeps server order. For raw [a,b,c] and
                    // pagedItems [x], the result is [a,b,c,x].
                    this.pagedItems.add(INITIAL_STATE, raw.get(i));
                }
                // A cursor already set by the cache read is kept, so the next page continues after
                // the end of the list.
                if (this.lastDocument == null) {
                    this.lastDocument = result.getDocuments().get(result.size() - 1);
                }
            }
        } else {
            // Cache results are appended and the cursor moves.
            this.pagedItems.addAll(raw);
            this.lastDocument = result.getDocuments().get(result.size() - 1);
        }

        // Fewer documents than the page size of 15 means no further page. The count is the raw
        // result size, repeats included.
        this.reachedEnd = result.size() < 15;
        submitAdTask();
    }
}
