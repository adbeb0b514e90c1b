/*
 * Starts native ads for one of three list screens. When MobileAds finishes initialising, the
 * listener builds an AdLoader with itself as the ad callback, stores it on the screen and asks for
 * ads. Each ad that arrives is added to that screen's ad list, and the screen then rebuilds its
 * list. The same kind value picks the screen both times.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.nativead.NativeAd;

import status.urdu.com.urdustatus.ActivityMyAllPost;
import status.urdu.com.urdustatus.ActivityOnlineCategory;
import status.urdu.com.urdustatus.ActivityPostStatus;
import status.urdu.com.urdustatus.R;

/**
 * MobileAds init listener of the screens with native ads (merged by the shrinker; kind picks the
 * screen: 0 ActivityMyAllPost, 1 ActivityOnlineCategory, 2 ActivityPostStatus). Once ads are
 * initialised it loads native ads; each loaded ad joins the screen's ads and the list is rebuilt.
 */
public final class AdsInitListener implements OnInitializationCompleteListener, NativeAd.OnNativeAdLoadedListener {
    /**
     * Held as Object and cast by kind, so the kind must match the screen's real class or the cast
     * throws ClassCastException.
     */
    public final Object activity;
    public final int kind;

    public AdsInitListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
        Activity screen = (Activity) activity;
        // The ad unit id comes from the screen's string resources, and this object is the
        // loaded-ad callback.
        AdLoader adLoader = new AdLoader.Builder(screen, screen.getString(R.string.ad_id_native))
                .forNativeAd(this)
                .build();
        // The loader is stored on the screen before any request is made. Any kind other than 0 or
        // 1 is treated as ActivityPostStatus.
        switch (kind) {
            case 0 -> ((ActivityMyAllPost) activity).adLoader = adLoader;
            case 1 -> ((ActivityOnlineCategory) activity).adLoader = adLoader;
            default -> ((ActivityPostStatus) activity).adLoader = adLoader;
        }
        // Up to 5 ads, as the offline list asks for.
        adLoader.loadAds(new AdRequest.Builder().build(), 5);
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        Activity screen = (Activity) activity;
        // An ad can arrive after the user has left. It is destroyed at once so it does not enter a
        // list that will never be shown.
        if (screen.isFinishing() || screen.isDestroyed()) {
            nativeAd.destroy();
            return;
        }
        // Each ad causes one full rebuild, so a request of up to 5 ads can rebuild the list up to
        // 5 times.
        switch (kind) {
            case 0 -> {
                ((ActivityMyAllPost) activity).ads.add(nativeAd);
                ((ActivityMyAllPost) activity).rebuildItemList();
            }
            case 1 -> {
                ((ActivityOnlineCategory) activity).nativeAds.add(nativeAd);
                ((ActivityOnlineCategory) activity).submitAdTask();
            }
            default -> {
                ((ActivityPostStatus) activity).nativeAds.add(nativeAd);
                ((ActivityPostStatus) activity).rebuildItems();
            }
        }
    }
}
