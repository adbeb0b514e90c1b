// Stand-in for com.google.android.gms.internal.consent_sdk.zzbm: the form-loaded step of loadAndShowConsentFormIfRequired.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import com.google.android.ump.ConsentForm;

public final class zzbm {
    public final Activity activity;
    public final ConsentForm.OnConsentFormDismissedListener listener;

    public zzbm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        this.activity = activity;
        this.listener = listener;
    }
}
