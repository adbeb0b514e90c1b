// Stand-in for com.google.android.gms.internal.consent_sdk.zza, UMP's per-app holder of consent information and form loader.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

public final class zza {
    private static final zza INSTANCE = new zza();
    private final zzj consentInformation = new zzj();
    private final zzbo formLoader = new zzbo();

    public static zza zza(Context context) {
        return INSTANCE;
    }

    public zzj zzb() {
        return consentInformation;
    }

    public zzbo zzc() {
        return formLoader;
    }
}
