// Stand-in for com.firebase.ui.auth.AuthUI: provider ids, the app and its FirebaseAuth, sign-out.
package com.firebase.ui.auth;

import android.content.Context;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

public final class AuthUI {
    /** SUPPORTED_PROVIDERS. */
    public static final Set<String> c = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            "google.com", "facebook.com", "twitter.com", "github.com", "password", "phone", "anonymous", "emailLink")));
    /** SUPPORTED_OAUTH_PROVIDERS. */
    public static final Set<String> d = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            "microsoft.com", "yahoo.com", "apple.com")));
    public static final Set<String> providers = c;
    /** The application context. */
    public static Context g;

    public final FirebaseApp a;
    public final FirebaseAuth auth;

    private AuthUI(FirebaseApp app) {
        this.a = app;
        this.auth = FirebaseAuth.getInstance(app);
        g = app.applicationContext;
    }

    public static AuthUI getInstance(FirebaseApp app) {
        return new AuthUI(app);
    }

    /** Checks that the application context is known. */
    public static void ensureReady() {
        if (g == null) throw new IllegalStateException("FirebaseUI has not been initialized");
    }

    /** Signs out of the identity providers (none are connected here); FirebaseAuth is signed out by the caller.
     * Raw Task: the callers chain the merged TaskDispatcher (a Continuation of Object) onto it. */
    public static Task signOut(Context context, Executor executor) {
        return Tasks.forResult(null);
    }
}
