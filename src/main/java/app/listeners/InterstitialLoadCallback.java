package app.listeners;

import com.google.android.gms.internal.ads.zzbos;

import status.urdu.com.urdustatus.MainActivity;

public final class InterstitialLoadCallback extends c5.b_2 {
    public final MainActivity activity;

    public InterstitialLoadCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(p4.n_2 loadAdError) {
        // Clearing the field makes the next menu tap open the poetry list without an ad.
        activity.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(Object ad) {
        c5.a_2 interstitialAd = (c5.a_2) ad;
        // Kept so the next menu tap can show it before navigating; the object must be a zzbos or
        // the cast throws.
        activity.interstitialAd = (zzbos) interstitialAd;
    }
}
