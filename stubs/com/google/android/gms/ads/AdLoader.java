// Stand-in for com.google.android.gms.ads.AdLoader (native ads): every load fails with "no fill", so no native ad arrives.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    private final AdListener adListener;

    AdLoader(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAds(AdRequest request, int maxNumberOfAds) {
        // Fails synchronously, before loadAds returns, while the real loader reports later on the
        // main thread; the listener given to forNativeAd is dropped.
        if (adListener != null) adListener.onAdFailedToLoad(LoadAdError.noFill());
    }

    public static class Builder {
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {}

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adListener);
        }
    }
}
