/*
 * Serves ActivityOfflineCategory in two roles. It adds each native ad that arrives to the screen's
 * ad list and refreshes the list. It also pads the view the insets arrive on by the full insets of
 * the requested type mask.
 */
package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.ads.nativead.NativeAd;

import status.urdu.com.urdustatus.ActivityOfflineCategory;

/**
 * ActivityOfflineCategory's native-ad and insets listener (merged by the shrinker). A loaded ad
 * joins the list (or is destroyed when the screen is closing); the root is padded by the system
 * bars and display cutout, as InsetsAdapter does.
 */
public final class NativeAdListener implements NativeAd.OnNativeAdLoadedListener, OnApplyWindowInsetsListener {
    public final ActivityOfflineCategory activity;

    public NativeAdListener(ActivityOfflineCategory activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        // An ad that arrives after the screen has started closing is destroyed instead of being
        // added.
        if (activity.isFinishing() || activity.isDestroyed()) {
            ad.destroy();
            return;
        }
        activity.adItems.add(ad);
        activity.refreshDisplayList();
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(135);
        // All four sides are padded, and the insets are consumed so children do not apply them
        // again.
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return WindowInsetsCompat.CONSUMED;
    }
}
