// Stand-in for com.google.android.gms.internal.consent_sdk.zzcs: UMP's main-thread check.
package com.google.android.gms.internal.consent_sdk;

public final class zzcs {
    public static void zza() {}
}
