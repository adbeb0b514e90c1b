/*
 * Keeps the activity's interstitialAd field in step with loading: the loaded ad is stored on
 * success and the field is cleared on failure.
 */
package app.listeners;

import com.google.android.gms.internal.ads.zzbos;

import status.urdu.com.urdustatus.MainActivity;

public final class InterstitialLoadCallback extends com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback {
    public final MainActivity activity;

    public InterstitialLoadCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
        activity.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
        // The cast throws ClassCastException if the loaded ad is not a zzbos.
        activity.interstitialAd = (zzbos) ad;
    }
}
