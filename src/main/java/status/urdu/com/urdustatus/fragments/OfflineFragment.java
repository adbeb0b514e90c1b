package status.urdu.com.urdustatus.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import d5.v2_2;

import i5.b_2;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import s0.f0_2;
import s0.n0;
import s0.p1_2;

import status.urdu.com.urdustatus.Activity_OfflineCategory;
import status.urdu.com.urdustatus.R;
import status.urdu.com.urdustatus.adapter.adapter_OfflineCategory;
import status.urdu.com.urdustatus.room.AppDatabase;
import status.urdu.com.urdustatus.room.CategoryEntity;

import v4.m_2;
import v4.n_2;

/**
 * Shows a grid of offline categories read from the Room database. Tapping one may show an
 * interstitial before the category opens.
 */
public class OfflineFragment extends Fragment {

    RecyclerView recycler;
    adapter_OfflineCategory adapter;
    List<CategoryEntity> allCategories = new ArrayList<>();
    private i5.a_2 allPoetryAdd;
    private String selectedDbName;
    private String selectedCategoryName;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_offline, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Context context = getContext();
        if (context == null) return;

        v2_2.d().e(context, null);
        loadInterstitialAd();

        recycler = view.findViewById(R.id.recyclerOffline);
        WeakHashMap weakHashMap = n0.a;
        f0_2.k(recycler, this::applyBottomPadding);

        adapter = new adapter_OfflineCategory(context);

        adapter.setOnItemClickListener(this::onCategorySelected);

        recycler.setLayoutManager(new GridLayoutManager(3));
        recycler.setAdapter(adapter);

        loadCategories();
    }

    // pads the bottom by the bottom inset plus 80dp
    private p1_2 applyBottomPadding(
            View v,
            p1_2 insets
    ) {

        // The listener can fire after detachment, and getResources would then throw.
        if (!isAdded())
            return insets;

        k0.c_2 systemBars =
                insets.a.f(
                        519
                );

        float density =
                getResources()
                        .getDisplayMetrics()
                        .density;

        int extraDp = 80;

        // At density 3.0 this gives 240 px. The cast drops any fraction.
        int extraPixels =
                (int) (extraDp * density);

        v.setPadding(
                v.getPaddingLeft(),
                v.getPaddingTop(),
                v.getPaddingRight(),
                systemBars.d + extraPixels
        );

        return insets;
    }

    private void loadCategories() {

        // The query runs off the main thread, since Room rejects main-thread queries by default.
        // The result is handed back through runOnUiThread.
        new Thread(() -> {

            queryCategoriesFromDb();

        }).start();
    }


    private void loadInterstitialAd() {

        if (!isAdded())
            return;

        Context context =
                getContext();

        if (context == null)
            return;

        v4.g_2 builder =
                new v4.g_2(3);

        v4.h_2 adRequest =
                new v4.h_2(builder);

        i5.a_2.load(
                context,
                getString(R.string.ad_id_Interstitial),
                adRequest,
                new b_2() {

                    @Override
                    public void onAdLoaded(
                            i5.a_2 interstitialAd
                    ) {
                        allPoetryAdd =
                                interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(
                            n_2 loadAdError
                    ) {
                        // Left null so that showAdThenOpen opens the category directly.
                        allPoetryAdd = null;
                    }
                }
        );
    }

    private void onCategoriesLoaded() {

        if (adapter != null) {
            adapter.setData(
                    allCategories
            );
        }
    }

    private void onCategorySelected(
            CategoryEntity category
    ) {

        // Kept in fields because the activity may open later, from an ad callback rather than
        // here.
        selectedDbName =
                category.dbName;

        selectedCategoryName =
                category.categoryName;

        showAdThenOpen();
    }

    private void queryCategoriesFromDb() {

        if (!isAdded())
            return;

        Context context =
                getContext();

        if (context == null)
            return;

        allCategories =
                AppDatabase
                        .getDb(context)
                        .categoryDao()
                        .getAll();

        // Checked again because the fragment may have detached while the query ran.
        if (!isAdded() || getActivity() == null)
            return;

        getActivity().runOnUiThread(
                () ->
                        onCategoriesLoaded()
        );
    }

    private void showAdThenOpen() {

        // With no loaded ad or no activity, the category opens straight away.
        if (
                allPoetryAdd == null
                        || getActivity() == null
        ) {

            openCategoryActivity();

            return;
        }

        allPoetryAdd.setFullScreenContentCallback(
                new m_2() {

                    @Override
                    public void onAdDismissedFullScreenContent() {

                        openCategoryActivity();

                        // A fresh ad is requested so the next selection can show one.
                        loadInterstitialAd();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(
                            v4.a_2 adError
                    ) {

                        // The category still opens when the ad cannot be shown, so the tap is not
                        // lost.
                        openCategoryActivity();
                    }
                }
        );

        allPoetryAdd.show(
                getActivity()
        );
    }

    private void openCategoryActivity() {

        Context context =
                getContext();

        // Ad callbacks can arrive after the fragment has detached.
        if (
                context == null
                        || !isAdded()
        )
            return;

        Intent intent =
                new Intent(
                        context,
                        Activity_OfflineCategory.class
                );

        intent.putExtra(
                "dbName",
                selectedDbName
        );

        intent.putExtra(
                "categoryName",
                selectedCategoryName
        );

        startActivity(
                intent
        );
    }
}
