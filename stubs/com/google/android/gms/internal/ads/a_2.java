// Stand-in for com.google.android.gms.internal.ads.a_2, an R8-merged function object (datatransport); its kind is kept.
package com.google.android.gms.internal.ads;

public final class a_2 {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }
}
