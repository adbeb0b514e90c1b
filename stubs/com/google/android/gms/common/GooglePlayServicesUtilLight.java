// Stand-in for com.google.android.gms.common.GooglePlayServicesUtilLight: its minimum version constant.
package com.google.android.gms.common;

public final class GooglePlayServicesUtilLight {
    public static final int GOOGLE_PLAY_SERVICES_VERSION_CODE = 12451000;
}
