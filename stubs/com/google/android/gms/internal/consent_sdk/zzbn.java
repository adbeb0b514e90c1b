// Stand-in for com.google.android.gms.internal.consent_sdk.zzbn: the form-load-failed step of loadAndShowConsentFormIfRequired.
package com.google.android.gms.internal.consent_sdk;

import com.google.android.ump.ConsentForm;

public final class zzbn {
    public final ConsentForm.OnConsentFormDismissedListener listener;

    public zzbn(ConsentForm.OnConsentFormDismissedListener listener) {
        this.listener = listener;
    }
}
