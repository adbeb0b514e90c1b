/*
 * Serves as the ads initialisation callback for every screen; the screens are told apart only by
 * screenIndex.
 */
package app.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * The listener each screen hands to MobileAds.initialize; screenIndex, fixed at construction, names
 * the screen (0 MainActivity, 1 favourite, 2 img, 3 myAllPost, 4 myPostStatus, 5 poetryAllCategories,
 * any other value questionAnswer). No screen does anything once ads are initialised.
 */
public final class AdsInitCompleteListener implements OnInitializationCompleteListener {
    public final int screenIndex;

    /**
     * Any int is accepted without a range check, so values outside 0 to 5 fall into the
     * questionAnswer case named above.
     */
    public AdsInitCompleteListener(int screenIndex) {
        this.screenIndex = screenIndex;
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
