// Stand-in for com.google.firebase.FirebaseApp: one default app holding the application context.
package com.google.firebase;

import android.content.Context;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.installations.FirebaseInstallationsApi;

public class FirebaseApp {
    private static FirebaseApp instance;

    public final Context applicationContext;
    public final String name;

    private FirebaseApp(Context context, String name) {
        this.applicationContext = context;
        this.name = name;
    }

    /** Makes the default app for this (new) application context. */
    public static synchronized FirebaseApp initializeApp(Context context) {
        // Replaces any earlier default app, whereas Firebase returns the default app already
        // initialized.
        instance = new FirebaseApp(context.getApplicationContext(), "[DEFAULT]");
        return instance;
    }

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        return instance;
    }

    public static FirebaseApp getApp(String name) {
        // The name is ignored; Firebase throws for a name with no app.
        return getInstance();
    }

    /** Checks that the app is not deleted (it never is here). */
    public void checkNotDeleted() {}

    /** The component of the given interface. */
    public Object get(Class<?> type) {
        return type == FirebaseInstallationsApi.class ? FirebaseInstallations.INSTANCE : null;
    }
}
