// Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics: keeps the collection flag, reports nothing.
package com.google.firebase.crashlytics;

import android.util.Log;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
    private boolean collectionEnabled;

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    /** Logs the exception locally; nothing is sent. */
    public void recordException(Throwable e) {
        Log.w("FirebaseCrashlytics", "recordException", e);
    }
}
