/*
 * Bundles several MainActivity callbacks in one class, with actionIndex choosing the behaviour of
 * onComplete. The query path loads special-category menu items into a new adapterMenu and
 * registers another instance (index 3) as its item listener; a click there stores the chosen
 * category on the activity and either shows the loaded interstitial first or opens the category at
 * once. The consent path starts ad initialization through AdConsentRequester when allowed, and
 * otherwise hands the requester on to the consent request.
 */
package app.listeners;

import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.gms.internal.consent_sdk.zzbm;
import com.google.android.gms.internal.consent_sdk.zzbn;
import com.google.android.gms.internal.consent_sdk.zzbo;
import com.google.android.gms.internal.consent_sdk.zzcs;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;

import status.urdu.com.urdustatus.MainActivity;
import status.urdu.com.urdustatus.adapter.Note_menu;
import status.urdu.com.urdustatus.adapter.adapterMenu;

public final class MainActivityCallbacks implements OnCompleteListener, com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener, adapterMenu.OnItemClickListener, com.google.android.material.navigation.NavigationView.OnNavigationItemSelectedListener {
    public final int actionIndex;
    public final MainActivity activity;

    public MainActivityCallbacks(MainActivity activity, int actionIndex) {
        this.actionIndex = actionIndex;
        this.activity = activity;
    }

    @Override
    public void onComplete(Task task) {
        // Index 0 and 1 toast deletion messages, 4 handles the menu query, and every other index,
        // 3 included, toasts a sign-out message.
        switch (actionIndex) {
            case 0 -> {
                Toast.makeText(activity.getApplicationContext(), "Deleted Successfully", Toast.LENGTH_SHORT).show();
            }
            case 1 -> {
                Toast.makeText(activity.getApplicationContext(), "Delete Account Information Successfully", Toast.LENGTH_LONG).show();
            }
            case 4 -> {
                if (task.isSuccessful()) {
                    // The list is replaced on every successful query, so items from an earlier
                    // load are dropped.
                    activity.menuItems = new ArrayList<>();
                    // On an empty result the fresh list stays empty, but the recycler keeps
                    // whatever adapter it had before.
                    if (!((QuerySnapshot) task.getResult()).isEmpty()) {
                        for (DocumentChange documentChange : ((QuerySnapshot) task.getResult()).getDocumentChanges()) {
                            // Only added documents become menu items; the rest are skipped.
                            if (documentChange.getType() == DocumentChange.Type.ADDED) {
                                Note_menu menuItem = documentChange.getDocument().toObject(Note_menu.class);
                                activity.menuItems.add(menuItem);
                            }
                        }
                        activity.menuAdapter = new adapterMenu(activity.menuItems);
                        activity.specialRecycler.setAdapter(activity.menuAdapter);
                        activity.menuAdapter.setOnItemClickListener(new MainActivityCallbacks(activity, 3));
                    }
                }
            }
            default -> {
                Toast.makeText(activity.getApplicationContext(), "Sign Out Successfully", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        AdConsentRequester requester = new AdConsentRequester(activity);

        // When ads may already be requested, initialization starts at once and the rest of the
        // method is skipped.
        if (zza.zza(activity).zzb().canRequestAds()) {
            requester.requestAds();
            return;
        }

        zzbo consentRequest = zza.zza(activity).zzc();
        zzcs.zza();

        consentRequest.zzb(new zzbm(activity, requester), new zzbn(requester));
    }


    @Override
    public void onItemClick(int position) {
        // The category fields are set first so they already hold the clicked item whenever
        // openCategoryPoetry runs, now or after the ad.
        activity.categoryHeader = activity.menuItems.get(position).getCategory_header();
        activity.categoryName = activity.menuItems.get(position).getDatabase_name();
        activity.category = "special";
        if (activity.interstitialAd != null) {
            // With an ad ready, opening the category waits for InterstitialDismissCallback (index
            // 0); without one it opens directly.
            activity.interstitialAd.show(activity);
            activity.interstitialAd.setFullScreenContentCallback(new InterstitialDismissCallback(activity, 0));
        } else {
            activity.openCategoryPoetry();
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Menu selection is delegated to MainActivity.handleMenuItem, whose return value is passed
        // back as the handled flag.
        return MainActivity.handleMenuItem(activity, item);
    }
}
