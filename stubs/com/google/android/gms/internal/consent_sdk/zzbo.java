// Stand-in for com.google.android.gms.internal.consent_sdk.zzbo (UMP consent form loader): no form is required, so it reports dismissal at once.
package com.google.android.gms.internal.consent_sdk;

public final class zzbo {
    public void zzb(zzbm onLoaded, zzbn onFailed) {
        onLoaded.listener.onConsentFormDismissed(null);
    }
}
