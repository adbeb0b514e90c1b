package status.urdu.com.urdustatus;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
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
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;

import java.util.ArrayList;
import java.util.WeakHashMap;

import status.urdu.com.urdustatus.adapter.NoteCategories;

import unnamed.ActivityMyAllPostBinding;
import unnamed.AdsInitListener;
import androidx.appcompat.app.AppCompatActivity;
import unnamed.BindingErrorReporter;
import app.adapters.InsetsAdapter;
import unnamed.NavigationClickListener;
import unnamed.PoemListAdapter;
import unnamed.PoemScrollListener;
import unnamed.PostActionEvent;
import unnamed.PostActionHandler;
import unnamed.QueryFailureListener;
import unnamed.QuerySuccessListener;
import androidx.activity.EdgeToEdge;
import androidx.viewbinding.ViewBindings;
import androidx.core.view.ViewCompat;

/**
 * Lists the signed-in user's approved posts, newest first, 15 per page, with native ads placed
 * between them.
 */
public class ActivityMyAllPost extends AppCompatActivity {

    public static final int START_INDEX = 0;
    public ActivityMyAllPostBinding binding;
    /**
     * items is the adapter's list. It is rebuilt from posts (NoteCategories only) and ads
     * (NativeAd only) in rebuildItemList.
     */
    public final ArrayList items = new ArrayList<>();
    public PoemListAdapter postAdapter;
    public final ArrayList posts = new ArrayList<>();
    public final ArrayList ads = new ArrayList<>();
    /**
     * Pagination cursor. The next page starts after this document.
     */
    public DocumentSnapshot lastDocument;
    public AdLoader adLoader;
    public boolean isLoading = false, hasMorePages = false;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(R.layout.activity_my_all_post, null, false);
        int missingId;
        // Binds the layout's views; breaks out with the id of the first missing one
        bind:
        {
            missingId = R.id.ProgressBar;
            CircularProgressIndicator progressIndicator =
                    (CircularProgressIndicator) ViewBindings.findChildViewById(view, missingId);
            if (progressIndicator == null) break bind;
            CoordinatorLayout root = (CoordinatorLayout) view;
            missingId = R.id.appBarLayout;
            if ((AppBarLayout) ViewBindings.findChildViewById(view, missingId) == null) break bind;
            missingId = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, missingId);
            if (recyclerView == null) break bind;
            missingId = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, missingId);
            if (toolbar == null) break bind;
            missingId = R.id.tvEmpty;
            TextView emptyText = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (emptyText == null) break bind;

            binding = new ActivityMyAllPostBinding(root, progressIndicator, root, recyclerView, toolbar, emptyText);
            setContentView(root);

            if (binding != null) {
                setSupportActionBar(binding.toolbar);
                if (getSupportActionBar() != null) {
                    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                    binding.toolbar.setNavigationOnClickListener(new NavigationClickListener(this, 1));
                }
            }

            // Must run before loadPosts, because rebuildItemList calls postAdapter.refresh and
            // postAdapter is created here.
            defaultElements();

            MobileAds.initialize(this, new AdsInitListener(this, 0));
            loadPosts(true);

            if (binding == null) return;
            // Initialises ViewTags before the insets listener is set
            WeakHashMap tags = ViewCompat.a;
            ViewCompat.setOnApplyWindowInsetsListener(binding.root, new InsetsAdapter(13));
            return;
        }
        BindingErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * The adapter wraps items directly. Clearing and refilling items in rebuildItemList therefore
     * changes what it shows.
     */
    private void defaultElements() {
        if (binding == null) return;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        
        postAdapter = new PoemListAdapter(items, 2);
        binding.recyclerView.setAdapter(postAdapter);
        postAdapter.actionHandler = new PostActionHandler(this);

        binding.recyclerView.addOnScrollListener(new PoemScrollListener(this, 0));
    }

    public final void loadPosts(boolean firstLoad) {
        // Blocks a second query while one is still running. On the signed-out path below it is
        // cleared again straight away.
        if (isLoading) return;
        isLoading = true;
        if (binding != null) binding.progressIndicator.setVisibility(View.VISIBLE);

        String currentUserId = FirebaseAuth.getInstance().getUid();
        // With no signed-in user, no query is made and the empty text is shown instead.
        if (currentUserId == null) {
            if (binding != null) {
                binding.progressIndicator.setVisibility(View.GONE);
                binding.emptyText.setVisibility(View.VISIBLE);
            }
            isLoading = false;
            return;
        }

        // Three equality filters plus ordering on the timestamp field need a matching composite
        // index in Firestore, or the query fails.
        Query query = FirebaseFirestore.getInstance()
                .collection(getString(R.string.database_poetry))
                .whereEqualTo(getString(R.string.dataUser_id), currentUserId)
                .whereEqualTo(getString(R.string.data_poetry_status_note), getString(R.string.dataApproved))
                .whereEqualTo(getString(R.string.data_poetry_status), true)
                .orderBy(getString(R.string.dataTimestamp), Query.Direction.DESCENDING)
                .limit(15);

        // A first load ignores the cursor. A later load with no cursor also starts again from the
        // newest post.
        if (!firstLoad && lastDocument != null) query = query.startAfter(lastDocument);

        query.get()
                .addOnSuccessListener(new QuerySuccessListener(this, firstLoad, 0))
                .addOnFailureListener(new QueryFailureListener(this, 0));
    }

    @Override
    public final void onDestroy() {
        // Native ads are destroyed here to release them. The binding is cleared only after
        // super.onDestroy.
        int size = ads.size();
        for (int i = 0; i < size; i++) {
            NativeAd ad = (NativeAd) ads.get(i);
            if (ad != null) ad.destroy();
        }
        ads.clear();
        super.onDestroy();
        binding = null;
    }

    /**
     * Handles item actions coming from the RecyclerView: 0 opens the poem in
     * ActivityImg, 1 shares it, any other action copies it to the clipboard.
     * Items that are not NoteCategories (ads) are ignored.
     *
     * @param position Index in the items list.
     * @param event    Holds the action type and a back-reference to PostActionHandler.
     */
    public static void handleItemAction(ActivityMyAllPost activity, int position, PostActionEvent event) {
        ArrayList list = activity.items;
        // The position can be stale once items is rebuilt, so out-of-range positions are ignored.
        if (position < 0 || position >= list.size()) return;
        Object raw = list.get(position);
        if (!(raw instanceof NoteCategories)) return;
        NoteCategories selectedItem = (NoteCategories) raw;

        switch (event.action) {
            case 0: {
                // Open the image editor with the poem text.
                ActivityMyAllPost handler = (ActivityMyAllPost) event.handler.activity;
                Intent intent = new Intent(handler, ActivityImg.class);
                intent.putExtra(handler.getString(R.string.poetry_text), selectedItem.getPoetry());
                intent.putExtra(handler.getString(R.string.activity_name), selectedItem.getUser_suggestion());
                // ActivityImg reads this extra as its category. A null value there falls back to
                // the general category.
                intent.putExtra(handler.getString(R.string.user_suggestion_eng), selectedItem.getUser_suggestion_eng());
                handler.startActivity(intent);
                break;
            }

            case 1: {
                ActivityMyAllPost handler = (ActivityMyAllPost) event.handler.activity;
                String text = selectedItem.getPoetry();
                if (text != null) {
                    // Failures such as no app accepting the share are recorded to Crashlytics
                    // instead of crashing the screen.
                    try {
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType(handler.getString(R.string.mime_type_text));
                        shareIntent.putExtra(Intent.EXTRA_TEXT, text);
                        handler.startActivity(Intent.createChooser(
                                shareIntent, handler.getString(R.string.share_via)));
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
                break;
            }

            default: {
                ActivityMyAllPost handler = (ActivityMyAllPost) event.handler.activity;
                String text = selectedItem.getPoetry();
                if (text != null) {
                    try {
                        ClipboardManager clipboard = (ClipboardManager)
                                handler.getSystemService(Context.CLIPBOARD_SERVICE);
                        if (clipboard != null) {
                            ClipData clip = ClipData.newPlainText(
                                    handler.getString(R.string.poetry), text);
                            clipboard.setPrimaryClip(clip);
                            Toast.makeText(handler, R.string.postCopyText, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
                break;
            }
        }
    }

    /**
     * Merges posts and ads, inserting one ad after every 8 posts and cycling
     * through the loaded ads, then refreshes the adapter.
     */
    public final void rebuildItemList() {
        // Example: 20 posts and 2 loaded ads give ad 0 after post 8 and ad 1 after post 16. With 1
        // ad, the same ad appears at both places. With fewer than 8 posts or no ads, no ad is
        // inserted.
        if (isFinishing() || isDestroyed()) return;

        final ArrayList merged = new ArrayList<>();
        int adIndex   = 0;
        int adsUsed   = 0;

        for (Object post : posts) {
            // Throws ClassCastException if posts holds anything other than NoteCategories.
            merged.add((NoteCategories) post);
            adIndex++;
            if (adIndex % 8 == 0 && !ads.isEmpty()) {
                merged.add(ads.get(adsUsed % ads.size()));
                adsUsed++;
            }
        }

        items.clear();
        items.addAll(merged);
        postAdapter.refresh();
    }
}
