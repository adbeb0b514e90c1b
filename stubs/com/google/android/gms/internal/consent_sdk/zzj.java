// Stand-in for com.google.android.gms.internal.consent_sdk.zzj (UMP ConsentInformation): no consent needed, ads may be requested.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import consent.ConsentFailureListener;
import consent.ConsentParams;

public final class zzj {
    public void requestConsentInfoUpdate(Activity activity, ConsentParams params, a8.f_2 onSuccess, ConsentFailureListener onFailure) {
        onSuccess.onConsentInfoUpdateSuccess();
    }

    public boolean canRequestAds() {
        return true;
    }
}
