// Stand-in for com.google.android.gms.ads.MobileAds: initialises at once and calls the listener back; serves no ad.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private MobileAds() {}

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // The listener runs synchronously, before initialize returns, whereas the real SDK calls
        // it back later.
        if (listener != null) listener.onInitializationComplete(new InitializationStatus());
    }

    public static void initialize(Context context, String appId) {}
}
