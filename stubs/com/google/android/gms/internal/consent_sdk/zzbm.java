// Stand-in for com.google.android.gms.internal.consent_sdk.zzbm: the form-loaded step of loadAndShowConsentFormIfRequired.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

public final class zzbm {
    public final Activity activity;
    public final a8.c_2 listener;

    public zzbm(Activity activity, a8.c_2 listener) {
        this.activity = activity;
        this.listener = listener;
    }
}
