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

import initializer.AdsInitializer;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import status.urdu.com.urdustatus.ActivityOfflineCategory;
import status.urdu.com.urdustatus.R;
import status.urdu.com.urdustatus.adapter.adapter_OfflineCategory;
import status.urdu.com.urdustatus.room.AppDatabase;
import status.urdu.com.urdustatus.room.CategoryEntity;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdRequest;

/**
 * Shows a grid of offline categories read from the Room database. Tapping one may show an
 * interstitial before the category opens.
 */
public class OfflineFragment extends Fragment {

    RecyclerView recycler;
    adapter_OfflineCategory adapter;
    List<CategoryEntity> allCategories = new ArrayList<>();
    private com.google.android.gms.ads.interstitial.InterstitialAd allPoetryAdd;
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

        AdsInitializer.getInstance().initialize(context, null);
        loadInterstitialAd();

        recycler = view.findViewById(R.id.recyclerOffline);
        WeakHashMap weakHashMap = ViewCompat.a;
        ViewCompat.setOnApplyWindowInsetsListener(recycler, this::applyBottomPadding);

        adapter = new adapter_OfflineCategory(context);

        adapter.setOnItemClickListener(this::onCategorySelected);

        recycler.setLayoutManager(new GridLayoutManager(3));
        recycler.setAdapter(adapter);

        loadCategories();
    }

    // pads the bottom by the bottom inset plus 80dp
    private WindowInsetsCompat applyBottomPadding(
            View v,
            WindowInsetsCompat insets
    ) {

        // The listener can fire after detachment, and getResources would then throw.
        if (!isAdded())
            return insets;

        androidx.core.graphics.Insets systemBars =
                insets.impl.getInsets(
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
                systemBars.bottom + extraPixels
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

        AdRequest.Builder builder =
                new AdRequest.Builder(3);

        AdRequest adRequest =
                new AdRequest(builder);

        com.google.android.gms.ads.interstitial.InterstitialAd.load(
                context,
                getString(R.string.ad_id_Interstitial),
                adRequest,
                new InterstitialAdLoadCallback() {

                    @Override
                    public void onAdLoaded(
                            com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd
                    ) {
                        allPoetryAdd =
                                interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(
                            LoadAdError loadAdError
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
                new FullScreenContentCallback() {

                    @Override
                    public void onAdDismissedFullScreenContent() {

                        openCategoryActivity();

                        // A fresh ad is requested so the next selection can show one.
                        loadInterstitialAd();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(
                            com.google.android.gms.ads.AdError adError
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
                        ActivityOfflineCategory.class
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
