// Stand-in for com.google.android.gms.common.GoogleApiAvailabilityLight: Play services count as available.
package com.google.android.gms.common;

import android.content.Context;

public final class GoogleApiAvailabilityLight {
    public static final GoogleApiAvailabilityLight instance = new GoogleApiAvailabilityLight();

    public int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
        // Always 0 (success), whatever the device or minApkVersion.
        return 0;
    }
}
