// Stand-in for com.google.android.gms.internal.ads.zzbos, the InterstitialAd implementation; never created here.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Both methods are empty, so no ad ever shows and the callback is dropped, unlike the SDK's
 * interstitial.
 */
public final class zzbos extends InterstitialAd {
    private zzbos() {}

    @Override
    public void show(Activity activity) {}

    @Override
    public void setFullScreenContentCallback(FullScreenContentCallback callback) {}
}
