// Stand-in for com.google.firebase.FirebaseApp: one default app holding the application context.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp instance;

    /** The application context. */
    public final Context a;
    /** The app's name. */
    public final String b;

    private FirebaseApp(Context context, String name) {
        this.a = context;
        this.b = name;
    }

    /** Makes the default app for this (new) application context. */
    public static synchronized FirebaseApp initializeApp(Context context) {
        instance = new FirebaseApp(context.getApplicationContext(), "[DEFAULT]");
        return instance;
    }

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        return instance;
    }

    public static FirebaseApp getApp(String name) {
        return getInstance();
    }

    /** Checks that the app is not deleted (it never is here). */
    public void a() {}

    /** The component of the given interface. */
    public Object b(Class<?> type) {
        return type == ea.e_2.class ? ea.d_2.INSTANCE : null;
    }
}
