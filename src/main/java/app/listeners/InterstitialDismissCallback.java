/*
 * Fullscreen callback for the interstitial shown before a special category opens: it opens the
 * category poetry screen when the ad is dismissed or fails to show, and clears the activity's
 * stored ad once it is shown.
 */
package app.listeners;

import status.urdu.com.urdustatus.MainActivity;

public final class InterstitialDismissCallback extends com.google.android.gms.ads.FullScreenContentCallback {
    public final int actionIndex;

    public final MainActivity activity;

    public InterstitialDismissCallback(MainActivity activity, int actionIndex) {
        super();
        this.actionIndex = actionIndex;
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
        // A failed show still opens the category, so the click still leads to the category poetry
        // screen.
        switch (actionIndex) {
            case 0 -> {
                activity.openCategoryPoetry();
            }
            default -> {
                activity.openCategoryPoetry();
            }
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (actionIndex) {
            case 0 -> {
                activity.openCategoryPoetry();
            }
            default -> {
                activity.openCategoryPoetry();
            }
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (actionIndex) {
            case 0 -> {
                // Clearing the field on show stops the same ad from being shown again, since the
                // menu click checks it for null.
                activity.interstitialAd = null;
            }
            default -> {
                activity.interstitialAd = null;
            }
        }
    }
}
