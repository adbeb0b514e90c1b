package unnamed;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.nativead.NativeAd;

import status.urdu.com.urdustatus.ActivityPostStatus;
import status.urdu.com.urdustatus.R;

/**
 * MobileAds init listener of the screens with native ads (merged by the shrinker; kind picks the
 * screen). Kind 2: ActivityPostStatus. Once ads are initialised it loads native ads; each loaded
 * ad joins the screen's list, which is rebuilt.
 */
public final class AdsInitListener implements OnInitializationCompleteListener, NativeAd.OnNativeAdLoadedListener {
    public final Object activity;
    public final int kind;

    public AdsInitListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
        ActivityPostStatus postStatus = (ActivityPostStatus) activity;
        postStatus.adLoader = new AdLoader.Builder(postStatus, postStatus.getString(R.string.ad_id_native))
                .forNativeAd(this)
                .build();
        // Up to 5 ads, as the offline list asks for.
        postStatus.adLoader.loadAds(new AdRequest.Builder().build(), 5);
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        ActivityPostStatus postStatus = (ActivityPostStatus) activity;
        if (postStatus.isFinishing() || postStatus.isDestroyed()) {
            nativeAd.destroy();
            return;
        }
        postStatus.nativeAds.add(nativeAd);
        postStatus.rebuildItems();
    }
}
