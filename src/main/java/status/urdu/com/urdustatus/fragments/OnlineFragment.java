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

import d5.v2_2;

import databinding.FragmentOnlineBinding;

import ea.a0_2;
import ea.b0_2;
import ea.d0_2;
import ea.y_2;

import ga.l0_2;

import ja.i_2;
import ja.k;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import n6.b_2;

import s0.f0_2;
import s0.p1_2;

import status.urdu.com.urdustatus.Activity_OnlineCategory;
import status.urdu.com.urdustatus.R;
import status.urdu.com.urdustatus.adapter.Note_menu;
import status.urdu.com.urdustatus.adapter.Note_menu_new;
import status.urdu.com.urdustatus.adapter.adapter_MenuNew;
import status.urdu.com.urdustatus.adapter.adapter_OnlineMenu;
import status.urdu.com.urdustatus.adapter.adapter_OnlineTopMenu;

import v4.m_2;
import v4.n_2;

/**
 * Shows fixed category grids plus a "special" grid filled from Firestore. Taps store the chosen
 * category, then open Activity_OnlineCategory, after an interstitial when one is loaded. binding
 * is non-null only between onCreateView and onDestroyView.
 */
public class OnlineFragment extends Fragment {


    private i5.a_2 allPoetryAdd;

    private ArrayList<Note_menu> listSpecial;
    private adapter_OnlineTopMenu menuAdapter;

    private String categoryHeader;
    private String databaseName;

    private FragmentOnlineBinding binding;

    private void applyWindowInsets() {
        if (binding == null) return;

        f0_2.k(binding.nestedScrollViewOnline, this::applyInsetPadding);
    }

    private void ensureSingleGuestAccount() {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        if (auth.f != null) return;
        // Runs only while auth.f is null. Only failure is handled, with the connection toast.
        auth.f().addOnFailureListener(e -> showConnectionError(e));
    }

    private p1_2 applyInsetPadding(View v, p1_2 windowInsets) {
        k0.c_2 f = windowInsets.a.f(519);
        // 80dp in pixels, e.g. density 2.75 gives 220. It is added to the inset value.
        int pad = (int) (80 * getResources().getDisplayMetrics().density);
        // Bottom padding is set, not added to, so repeated inset dispatches don't accumulate.
        v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), f.d + pad);
        return windowInsets;
    }

    private void showConnectionError(Exception e) {
        // requireContext throws once the fragment is detached. This async callback can come later
        // than that.
        if (!isAdded()) return;
        Toast.makeText(requireContext(), "Please check your internet connection", Toast.LENGTH_SHORT).show();
    }

    private void onSingleItemClick(Note_menu_new item) {
        // The last tapped category is kept in fields because openCategoryActivity may run later,
        // after the ad is dismissed.
        categoryHeader = item.getCategoryHeader();
        databaseName = item.getCategoryName();
        showAdThenOpen();
    }

    private void onSpecialItemClick(int pos) {
        categoryHeader = listSpecial.get(pos).getCategory_header();
        databaseName = listSpecial.get(pos).getDatabase_name();
        showAdThenOpen();
    }

    private void onSpecialDataLoaded(Task task) {
        // Callbacks can arrive after the view is destroyed. A failed or empty task leaves
        // listSpecial and the adapter as they were.
        if (binding == null || !task.isSuccessful() || task.getResult() == null) return;

        // A fresh list on each load, so repeated loads don't append duplicates.
        listSpecial = new ArrayList<>();
        b0_2 result = (b0_2) task.getResult();
        l0_2 viewSnapshot = result.b;
        // When this check holds, the list stays empty and no adapter is attached.
        if (y.e_2.a(2, 1) && viewSnapshot.h) {
            kb.g_2.v("To include metadata changes with your document changes, you must also pass MetadataChanges.INCLUDE to addSnapshotListener().");
            return;
        }
        List cachedChanges = result.d;
        ea.c_2 added = ea.c_2.ADDED;
        // Builds the document change list from the view snapshot once and caches it on the result
        if (cachedChanges == null || result.e != 1) {
            // The cached list is rebuilt unless result.e is 1. The end of this block stores it and
            // sets result.e to 1, so later reads reuse it.
            a0_2 changeFactory = new a0_2(result, 0);
            ArrayList viewChanges = viewSnapshot.d;
            ArrayList changes = new ArrayList();
            i_2 documentSet = viewSnapshot.c;

            // An empty document set means a first snapshot. Every change must be ADDED and in
            // ascending order by the snapshot comparator. Each entry gets old index -1 and new
            // index equal to its position, e.g. three documents give 0, 1, 2.
            if (documentSet.a.isEmpty()) {
                int size = viewChanges.size();
                k previous = null;
                int position = 0;

                for (int index = 0; index < size; index++) {
                    ga.g_2 change = (ga.g_2) viewChanges.get(index);
                    k document = change.b;
                    b_2.u(change.a == ga.f_2.ADDED, "Invalid added event for first snapshot");
                    b_2.u(previous == null || viewSnapshot.a.a().compare(previous, document) < 0, "Got added events in wrong order");

                    changes.add(changeFactory.a(document, added, Integer.valueOf(-1), Integer.valueOf(position)));
                    position++;
                    previous = document;
                }
            } else {
                int size = viewChanges.size();

                for (int index = 0; index < size; index++) {
                    ga.g_2 change = (ga.g_2) viewChanges.get(index);
                    ga.f_2 viewType = change.a;
                    // Metadata-only changes produce no entry.
                    if (viewType == ga.f_2.METADATA) {
                        continue;
                    }

                    k document = change.b;
                    int typeIndex = d0_2.$SwitchMap$ga$f_2[viewType.ordinal()];
                    ea.c_2 removed = ea.c_2.REMOVED;
                    ea.c_2 type;
                    // Cases 2 and 3 both report MODIFIED. An unmapped type returns from the whole
                    // method, so no adapter is attached on this load.
                    switch (typeIndex) {
                        case 1:
                            type = added;
                            break;
                        case 2:
                        case 3:
                            type = ea.c_2.MODIFIED;
                            break;
                        case 4:
                            type = removed;
                            break;
                        default:
                            com.google.android.gms.internal.ads.b_2.l(viewType, "Unknown view change type: ");
                            return;
                    }

                    int oldIndex;
                    // oldIndex is read before documentSet is rebuilt by h, so it is the position
                    // before this change. ADDED always gets -1.
                    if (type != added) {
                        ja.h_2 key = document.a;
                        k existing = (k) documentSet.a.b(key);
                        if (existing == null) {
                            oldIndex = -1;
                        } else {
                            oldIndex = documentSet.b.a.k(existing);
                        }
                        b_2.u(oldIndex >= 0, "Index for document not found");
                        documentSet = documentSet.h(document.a);
                    } else {
                        oldIndex = -1;
                    }

                    int newIndex;
                    // newIndex is read after the document is put into the running set. Positions
                    // therefore include every earlier change in this list. REMOVED always gets -1.
                    if (type != removed) {
                        documentSet = documentSet.a(document);
                        ja.h_2 key = document.a;
                        k existing = (k) documentSet.a.b(key);
                        if (existing == null) {
                            newIndex = -1;
                        } else {
                            newIndex = documentSet.b.a.k(existing);
                        }
                        b_2.u(newIndex >= 0, "Index for document not found");
                    } else {
                        newIndex = -1;
                    }

                    changes.add(changeFactory.a(document, type, Integer.valueOf(oldIndex), Integer.valueOf(newIndex)));
                }
            }

            result.d = Collections.unmodifiableList(changes);
            result.e = 1;
        }

        // Only ADDED entries fill the list, in change order. MODIFIED and REMOVED entries are
        // ignored here.
        for (ea.d_2 change : (List<ea.d_2>) result.d) {
            if (change.a == added) {
                listSpecial.add((Note_menu) change.b.b(Note_menu.class));
            }
        }

        // A new adapter on each load, built on the same list that onSpecialItemClick indexes, so
        // tap positions match.
        menuAdapter = new adapter_OnlineTopMenu(listSpecial);
        binding.rvSpecial.setAdapter(menuAdapter);
        menuAdapter.setOnItemClickListener(this::onSpecialItemClick);
    }

    private void loadInterstitialAd() {
        v4.g_2 builder = new v4.g_2(3);
        v4.h_2 adRequest = new v4.h_2(builder);

        i5.a_2.load(requireContext(), getString(R.string.ad_id_Interstitial), adRequest, new i5.b_2() {
            @Override
            public void onAdFailedToLoad(n_2 loadAdError) {
                // With no ad, taps open the category directly.
                allPoetryAdd = null;
            }

            @Override
            public void onAdLoaded(i5.a_2 interstitialAd) {
                allPoetryAdd = interstitialAd;
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_online, container, false);
        // id always names the view being looked up. When a lookup fails, the message after the
        // nested checks names the first missing view.
        int id = R.id.nestedScrollViewOnline;
        NestedScrollView nestedScrollViewOnline = (NestedScrollView) rd.b_2.i(view, R.id.nestedScrollViewOnline);
        if (nestedScrollViewOnline != null) {
            id = R.id.recyclerViewAllPost;
            RecyclerView recyclerViewAllPost = (RecyclerView) rd.b_2.i(view, R.id.recyclerViewAllPost);
            if (recyclerViewAllPost != null) {
                id = R.id.recyclerViewFunny;
                RecyclerView recyclerViewFunny = (RecyclerView) rd.b_2.i(view, R.id.recyclerViewFunny);
                if (recyclerViewFunny != null) {
                    id = R.id.recyclerViewHASAS;
                    RecyclerView recyclerViewHASAS = (RecyclerView) rd.b_2.i(view, R.id.recyclerViewHASAS);
                    if (recyclerViewHASAS != null) {
                        id = R.id.recyclerViewIslamic;
                        RecyclerView recyclerViewIslamic = (RecyclerView) rd.b_2.i(view, R.id.recyclerViewIslamic);
                        if (recyclerViewIslamic != null) {
                            id = R.id.recyclerViewLove;
                            RecyclerView recyclerViewLove = (RecyclerView) rd.b_2.i(view, R.id.recyclerViewLove);
                            if (recyclerViewLove != null) {
                                id = R.id.recyclerViewMOSAM;
                                RecyclerView recyclerViewMOSAM = (RecyclerView) rd.b_2.i(view, R.id.recyclerViewMOSAM);
                                if (recyclerViewMOSAM != null) {
                                    id = R.id.recyclerViewPARDES;
                                    RecyclerView recyclerViewPARDES = (RecyclerView) rd.b_2.i(view, R.id.recyclerViewPARDES);
                                    if (recyclerViewPARDES != null) {
                                        id = R.id.recyclerViewQuotes;
                                        RecyclerView recyclerViewQuotes = (RecyclerView) rd.b_2.i(view, R.id.recyclerViewQuotes);
                                        if (recyclerViewQuotes != null) {
                                            id = R.id.recyclerViewRelation;
                                            RecyclerView recyclerViewRelation = (RecyclerView) rd.b_2.i(view,
                                                    R.id.recyclerViewRelation);
                                            if (recyclerViewRelation != null) {
                                                id = R.id.recyclerViewSANJEDA;
                                                RecyclerView recyclerViewSANJEDA = (RecyclerView) rd.b_2.i(view,
                                                        R.id.recyclerViewSANJEDA);
                                                if (recyclerViewSANJEDA != null) {
                                                    id = R.id.recyclerViewSad;
                                                    RecyclerView recyclerViewSad = (RecyclerView) rd.b_2.i(view,
                                                            R.id.recyclerViewSad);
                                                    if (recyclerViewSad != null) {
                                                        id = R.id.recyclerViewYearly;
                                                        RecyclerView recyclerViewYearly = (RecyclerView) rd.b_2.i(view,
                                                                R.id.recyclerViewYearly);
                                                        if (recyclerViewYearly != null) {
                                                            id = R.id.rv_special;
                                                            RecyclerView rvSpecial = (RecyclerView) rd.b_2.i(view,
                                                                    R.id.rv_special);
                                                            if (rvSpecial != null) {
                                                                // Assumes the layout root is a CoordinatorLayout.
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
        // Reached only when one of the fourteen lookups returned null.
        kb.g_2.s("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so late callbacks see null and skip view work.
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // setupRecyclerViews and setupSpecialRecyclerView use binding without a null check. They
        // rely on onCreateView having built it.
        ensureSingleGuestAccount();

        Context context = requireContext();
        v2_2.d().e(context, null);

        applyWindowInsets();
        setupRecyclerViews();
        setupSpecialRecyclerView();
        loadInterstitialAd();
    }

    private void openCategoryActivity() {
        Intent intent = new Intent(requireContext(), Activity_OnlineCategory.class);
        // The receiving activity must read the same resource-named keys.
        intent.putExtra(getString(R.string.activity_name), databaseName);
        intent.putExtra(getString(R.string.activity_header_name), categoryHeader);
        startActivity(intent);
    }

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

    private void setupSingleRecyclerView(RecyclerView recyclerView, ArrayList<Note_menu_new> items, int spanCount) {
        if (recyclerView == null) return;

        adapter_MenuNew adapter = new adapter_MenuNew(requireContext(), items);
        recyclerView.setLayoutManager(new GridLayoutManager(spanCount));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onSingleItemClick);
    }

    private void setupSpecialRecyclerView() {
        binding.rvSpecial.setHasFixedSize(true);
        binding.rvSpecial.setLayoutManager(new GridLayoutManager(2));

        Context context = requireContext();
        // The collection, field and value names all come from string resources.
        y_2 query = FirebaseFirestore.b().a(context.getString(R.string.mainMenuText));
        query = query.e(context.getString(R.string.specialText), context.getString(R.string.group_nameText));
        query.e(Boolean.TRUE, context.getString(R.string.show_statusText))
                .c(1, context.getString(R.string.dataTimestamp))
                .a(1)
                .addOnCompleteListener(this::onSpecialDataLoaded);
    }

    private void showAdThenOpen() {
        // On dismiss the category opens and a new ad is requested. If showing fails, only the
        // category opens and allPoetryAdd keeps the same ad.
        if (allPoetryAdd != null) {
            allPoetryAdd.setFullScreenContentCallback(new m_2() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    openCategoryActivity();
                    loadInterstitialAd();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(v4.a_2 adError) {
                    openCategoryActivity();
                }
            });
            allPoetryAdd.show(requireActivity());
            return;
        }
        // No ad loaded, or loading failed: open straight away.
        openCategoryActivity();
    }
}
