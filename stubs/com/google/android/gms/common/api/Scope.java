// Stand-in for com.google.android.gms.common.api.Scope: an OAuth scope uri.
package com.google.android.gms.common.api;

public final class Scope {
    public final int a;
    /** The scope uri. */
    public final String b;

    public Scope(int version, String uri) {
        this.a = version;
        this.b = uri;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Scope && b.equals(((Scope) o).b);
    }

    @Override
    public int hashCode() {
        return b.hashCode();
    }
}
