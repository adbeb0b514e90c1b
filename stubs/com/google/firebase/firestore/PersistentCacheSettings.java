// Stand-in for com.google.firebase.firestore.PersistentCacheSettings: accepted, no effect on the in-memory store.
package com.google.firebase.firestore;

/**
 * setSizeBytes drops its argument here; Firestore's builder keeps the size.
 */
public final class PersistentCacheSettings {
    private PersistentCacheSettings() {}

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public Builder setSizeBytes(long sizeBytes) {
            return this;
        }

        public PersistentCacheSettings build() {
            return new PersistentCacheSettings();
        }
    }
}
