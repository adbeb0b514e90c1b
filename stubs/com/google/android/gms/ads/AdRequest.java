// Stand-in for com.google.android.gms.ads.AdRequest and its Builder: carries nothing.
package com.google.android.gms.ads;

public class AdRequest {
    public AdRequest(Builder builder) {}

    public static class Builder {
        public Builder() {}

        public Builder(int unused) {}

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
