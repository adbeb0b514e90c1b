// Stand-in for com.google.android.gms.internal.consent_sdk.zzbn: the form-load-failed step of loadAndShowConsentFormIfRequired.
package com.google.android.gms.internal.consent_sdk;

public final class zzbn {
    public final a8.c_2 listener;

    public zzbn(a8.c_2 listener) {
        this.listener = listener;
    }
}
