/*
 * Builds a menu screen of category grids. onCreateView resolves every required child view into a
 * binding, or fails with the ID of the missing view. onViewCreated then signs in anonymously if
 * needed, pads the scroll view for the system bars, fills twelve fixed grids, queries Firestore
 * for the special grid and preloads an interstitial. A tap in any grid writes categoryHeader and
 * databaseName, then showAdThenOpen opens the category activity, either directly or once the
 * interstitial is dismissed or fails to show. The ad field and the two category fields are state
 * shared by the click handlers, the ad callbacks and openCategoryActivity.
 */
package status.urdu.com.urdustatus.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import initializer.AdsInitializer;

import databinding.FragmentOnlineBinding;

import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import status.urdu.com.urdustatus.ActivityOnlineCategory;
import status.urdu.com.urdustatus.R;
import status.urdu.com.urdustatus.adapter.Note_menu;
import status.urdu.com.urdustatus.adapter.Note_menu_new;
import status.urdu.com.urdustatus.adapter.adapter_MenuNew;
import status.urdu.com.urdustatus.adapter.adapter_OnlineMenu;
import status.urdu.com.urdustatus.adapter.adapterMenu;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdRequest;

/**
 * Shows fixed category grids plus a "special" grid filled from Firestore. Taps store the chosen
 * category, then open ActivityOnlineCategory, after an interstitial when one is loaded. binding
 * is non-null only between onCreateView and onDestroyView.
 */
public class OnlineFragment extends Fragment {


    /**
     * Holds the loaded interstitial, or null while none is ready. It is written only by the
     * callbacks in loadInterstitialAd and read by showAdThenOpen, which opens the activity
     * directly when it is null.
     */
    private com.google.android.gms.ads.interstitial.InterstitialAd allPoetryAdd;

    /**
     * Holds the special items in the order the query returned them. onSpecialItemClick indexes it
     * by adapter position, so it must be the same list that was handed to menuAdapter.
     */
    private ArrayList<Note_menu> listSpecial;
    private adapterMenu menuAdapter;

    /**
     * Holds the header and database name of the last tapped item. They are written just before
     * showAdThenOpen and read by openCategoryActivity, which may run only after the ad closes.
     */
    private String categoryHeader;
    private String databaseName;

    private FragmentOnlineBinding binding;

    /**
     * Makes the scroll view's bottom padding follow the system bar insets. It does nothing if the
     * view has already been destroyed.
     */
    private void applyWindowInsets() {
        if (binding == null) return;

        ViewCompat.setOnApplyWindowInsetsListener(binding.nestedScrollViewOnline, this::applyInsetPadding);
    }

    /**
     * Checking for a current user first means a recreated view does not start another anonymous
     * sign-in while a session already exists.
     */
    private void ensureSingleGuestAccount() {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        if (auth.getCurrentUser() != null) return;
        // Runs only while no user is signed in. Only failure is handled, with the connection toast.
        auth.signInAnonymously().addOnFailureListener(e -> showConnectionError(e));
    }

    /**
     * Keeps the left, top and right padding and sets the bottom to the bar inset plus 80 dp in
     * pixels. For example, at density 2.0 with a 48 px inset the bottom padding becomes 48 + 160 =
     * 208. The insets are returned unconsumed.
     */
    private WindowInsetsCompat applyInsetPadding(View v, WindowInsetsCompat windowInsets) {
        androidx.core.graphics.Insets systemBars = windowInsets.getInsets(519);
        int pad = (int) (80 * getResources().getDisplayMetrics().density);
        v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), systemBars.bottom + pad);
        return windowInsets;
    }

    /**
     * The isAdded check matters because requireContext throws once the fragment is detached, and
     * the sign-in failure can arrive after that point.
     */
    private void showConnectionError(Exception e) {
        if (!isAdded()) return;
        Toast.makeText(requireContext(), "Please check your internet connection", Toast.LENGTH_SHORT).show();
    }

    /**
     * Handles clicks from all twelve fixed grids. It copies the item's header and name into the
     * shared fields before the ad flow reads them.
     */
    private void onSingleItemClick(Note_menu_new item) {
        categoryHeader = item.getCategoryHeader();
        databaseName = item.getCategoryName();
        showAdThenOpen();
    }

    /**
     * pos is an adapter position into listSpecial, and both fields are taken from that same
     * element.
     */
    private void onSpecialItemClick(int pos) {
        categoryHeader = listSpecial.get(pos).getCategory_header();
        databaseName = listSpecial.get(pos).getDatabase_name();
        showAdThenOpen();
    }

    /**
     * Completion handler for the special query. It returns without touching rvSpecial if the view
     * was destroyed in the meantime, if the query failed or if there is no snapshot.
     */
    private void onSpecialDataLoaded(Task task) {
        if (binding == null || !task.isSuccessful() || task.getResult() == null) return;

        listSpecial = new ArrayList<>();
        QuerySnapshot result = (QuerySnapshot) task.getResult();

        // Only changes of type ADDED are kept. Each document is converted to a Note_menu through
        // Firestore's mapping of fields to properties.
        for (DocumentChange change : result.getDocumentChanges()) {
            if (change.getType() == DocumentChange.Type.ADDED) {
                listSpecial.add(change.getDocument().toObject(Note_menu.class));
            }
        }

        // A new list, adapter and listener are built on each completed load, so the click handler
        // always indexes the list that is currently shown.
        menuAdapter = new adapterMenu(listSpecial);
        binding.rvSpecial.setAdapter(menuAdapter);
        menuAdapter.setOnItemClickListener(this::onSpecialItemClick);
    }

    /**
     * Loads an interstitial asynchronously. The callback either stores the ad for the next tap or
     * clears the field on failure. Because it calls requireContext, it must run while the fragment
     * is attached.
     */
    private void loadInterstitialAd() {
        AdRequest.Builder builder = new AdRequest.Builder(3);
        AdRequest adRequest = new AdRequest(builder);

        com.google.android.gms.ads.interstitial.InterstitialAd.load(requireContext(), getString(R.string.ad_id_Interstitial), adRequest, new com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                allPoetryAdd = null;
            }

            @Override
            public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                allPoetryAdd = interstitialAd;
            }
        });
    }

    /**
     * Looks up each required child in turn and stores its ID in id before each lookup. If a view
     * is missing, the error therefore names exactly that view. The binding is created and the root
     * returned only when all fourteen views are found, and the root must be a CoordinatorLayout
     * for the cast to succeed.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_online, container, false);
        int id = R.id.nestedScrollViewOnline;
        NestedScrollView nestedScrollViewOnline = (NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.nestedScrollViewOnline);
        if (nestedScrollViewOnline != null) {
            id = R.id.recyclerViewAllPost;
            RecyclerView recyclerViewAllPost = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.recyclerViewAllPost);
            if (recyclerViewAllPost != null) {
                id = R.id.recyclerViewFunny;
                RecyclerView recyclerViewFunny = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.recyclerViewFunny);
                if (recyclerViewFunny != null) {
                    id = R.id.recyclerViewHASAS;
                    RecyclerView recyclerViewHASAS = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.recyclerViewHASAS);
                    if (recyclerViewHASAS != null) {
                        id = R.id.recyclerViewIslamic;
                        RecyclerView recyclerViewIslamic = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.recyclerViewIslamic);
                        if (recyclerViewIslamic != null) {
                            id = R.id.recyclerViewLove;
                            RecyclerView recyclerViewLove = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.recyclerViewLove);
                            if (recyclerViewLove != null) {
                                id = R.id.recyclerViewMOSAM;
                                RecyclerView recyclerViewMOSAM = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.recyclerViewMOSAM);
                                if (recyclerViewMOSAM != null) {
                                    id = R.id.recyclerViewPARDES;
                                    RecyclerView recyclerViewPARDES = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.recyclerViewPARDES);
                                    if (recyclerViewPARDES != null) {
                                        id = R.id.recyclerViewQuotes;
                                        RecyclerView recyclerViewQuotes = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.recyclerViewQuotes);
                                        if (recyclerViewQuotes != null) {
                                            id = R.id.recyclerViewRelation;
                                            RecyclerView recyclerViewRelation = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                    R.id.recyclerViewRelation);
                                            if (recyclerViewRelation != null) {
                                                id = R.id.recyclerViewSANJEDA;
                                                RecyclerView recyclerViewSANJEDA = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                        R.id.recyclerViewSANJEDA);
                                                if (recyclerViewSANJEDA != null) {
                                                    id = R.id.recyclerViewSad;
                                                    RecyclerView recyclerViewSad = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                            R.id.recyclerViewSad);
                                                    if (recyclerViewSad != null) {
                                                        id = R.id.recyclerViewYearly;
                                                        RecyclerView recyclerViewYearly = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                                R.id.recyclerViewYearly);
                                                        if (recyclerViewYearly != null) {
                                                            id = R.id.rv_special;
                                                            RecyclerView rvSpecial = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                                    R.id.rv_special);
                                                            if (rvSpecial != null) {
                                                                CoordinatorLayout root = (CoordinatorLayout) view;
                                                                binding = new FragmentOnlineBinding(root,
                                                                        nestedScrollViewOnline, recyclerViewAllPost,
                                                                        recyclerViewFunny, recyclerViewHASAS,
                                                                        recyclerViewIslamic, recyclerViewLove,
                                                                        recyclerViewMOSAM, recyclerViewPARDES,
                                                                        recyclerViewQuotes, recyclerViewRelation,
                                                                        recyclerViewSANJEDA, recyclerViewSad,
                                                                        recyclerViewYearly, rvSpecial);
                                                                return root;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when a lookup fails, with id holding the first missing view. For example, if
        // recyclerViewLove is absent, the message names recyclerViewLove even though the views
        // checked after it were never looked up.
        util.Errors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    /**
     * Clearing binding makes later callbacks, such as the Firestore completion or the inset
     * listener, see null and return early instead of touching destroyed views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Relies on binding having been set in onCreateView, because setupRecyclerViews and
     * setupSpecialRecyclerView dereference it without a check. The ads initializer is called
     * before the first interstitial request.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ensureSingleGuestAccount();

        Context context = requireContext();
        AdsInitializer.getInstance().initialize(context, null);

        applyWindowInsets();
        setupRecyclerViews();
        setupSpecialRecyclerView();
        loadInterstitialAd();
    }

    /**
     * Passes the values stored by the last click as extras, under keys read from string resources.
     * The receiving activity has to look them up with the same resource keys.
     */
    private void openCategoryActivity() {
        Intent intent = new Intent(requireContext(), ActivityOnlineCategory.class);
        intent.putExtra(getString(R.string.activity_name), databaseName);
        intent.putExtra(getString(R.string.activity_header_name), categoryHeader);
        startActivity(intent);
    }

    /**
     * A single adapter_OnlineMenu supplies the item list for every grid. The last argument is the
     * column count: 1 gives full-width rows and 3 gives a three-column grid.
     */
    private void setupRecyclerViews() {
        adapter_OnlineMenu menu = new adapter_OnlineMenu(requireContext());

        setupSingleRecyclerView(binding.recyclerViewAllPost, menu.setMenuDataAllPost(), 1);
        setupSingleRecyclerView(binding.recyclerViewIslamic, menu.setMenuDataIslamic(), 3);
        setupSingleRecyclerView(binding.recyclerViewFunny, menu.setMenuDataFunny(), 1);
        setupSingleRecyclerView(binding.recyclerViewLove, menu.setMenuDataLove(), 3);

        setupSingleRecyclerView(binding.recyclerViewSad, menu.setMenuDataSad(), 3);
        setupSingleRecyclerView(binding.recyclerViewSANJEDA, menu.setMenuDataSANJEDA(), 3);
        setupSingleRecyclerView(binding.recyclerViewHASAS, menu.setMenuDataHASAS(), 3);
        setupSingleRecyclerView(binding.recyclerViewRelation, menu.setMenuDataRelation(), 3);

        setupSingleRecyclerView(binding.recyclerViewMOSAM, menu.setMenuDataMOSAM(), 3);
        setupSingleRecyclerView(binding.recyclerViewPARDES, menu.setMenuDataPARDES(), 3);
        setupSingleRecyclerView(binding.recyclerViewQuotes, menu.setMenuDataQuotes(), 1);
        setupSingleRecyclerView(binding.recyclerViewYearly, menu.setMenuDataYearly(), 1);
    }

    /**
     * Returns early for a null view. Otherwise it attaches a grid of spanCount columns and an
     * adapter whose clicks all go to onSingleItemClick.
     */
    private void setupSingleRecyclerView(RecyclerView recyclerView, ArrayList<Note_menu_new> items, int spanCount) {
        if (recyclerView == null) return;

        adapter_MenuNew adapter = new adapter_MenuNew(requireContext(), items);
        recyclerView.setLayoutManager(new GridLayoutManager(spanCount));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onSingleItemClick);
    }

    /**
     * Sets up a two-column grid of fixed size for the special items. Its adapter is attached only
     * later, in onSpecialDataLoaded, once the query completes.
     */
    private void setupSpecialRecyclerView() {
        binding.rvSpecial.setHasFixedSize(true);
        binding.rvSpecial.setLayoutManager(new GridLayoutManager(2));

        Context context = requireContext();
        Query query = FirebaseFirestore.getInstance().collection(context.getString(R.string.mainMenuText));
        query = query.whereEqualTo(context.getString(R.string.group_nameText), context.getString(R.string.specialText));
        // Selects documents whose group field equals the special value and whose show-status field
        // is true, sorted by ascending timestamp. The result arrives asynchronously in
        // onSpecialDataLoaded.
        query.whereEqualTo(context.getString(R.string.show_statusText), Boolean.TRUE)
                .orderBy(context.getString(R.string.dataTimestamp), Query.Direction.ASCENDING)
                .get()
                .addOnCompleteListener(this::onSpecialDataLoaded);
    }

    /**
     * With an ad loaded, opening the activity is deferred to the full-screen callback. After a
     * dismissal it opens the activity and requests a fresh ad, because a shown interstitial cannot
     * be shown again. If showing fails, it opens the activity without reloading.
     */
    private void showAdThenOpen() {
        if (allPoetryAdd != null) {
            allPoetryAdd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    openCategoryActivity();
                    loadInterstitialAd();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                    openCategoryActivity();
                }
            });
            allPoetryAdd.show(requireActivity());
            return;
        }
        openCategoryActivity();
    }
}
