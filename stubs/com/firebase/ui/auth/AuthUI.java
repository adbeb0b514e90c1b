// Stand-in for com.firebase.ui.auth.AuthUI: provider ids, the app and its FirebaseAuth, sign-out, and IdpConfig
// (a provider id and its parameters) with its PhoneBuilder (provider id, parameters, country lists).
package com.firebase.ui.auth;

import android.content.Context;
import android.os.Bundle;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public final class AuthUI {
    public static final Set<String> SUPPORTED_PROVIDERS = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            "google.com", "facebook.com", "twitter.com", "github.com", "password", "phone", "anonymous", "emailLink")));
    public static final Set<String> SUPPORTED_OAUTH_PROVIDERS = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            "microsoft.com", "yahoo.com", "apple.com")));
    public static Context sApplicationContext;

    public final FirebaseApp mApp;
    public final FirebaseAuth mAuth;

    private AuthUI(FirebaseApp app) {
        this.mApp = app;
        this.mAuth = FirebaseAuth.getInstance(app);
        sApplicationContext = app.applicationContext;
    }

    public static AuthUI getInstance(FirebaseApp app) {
        // Builds a new instance per call, while FirebaseUI caches one per app.
        return new AuthUI(app);
    }

    /** Checks that the application context is known. */
    public static void ensureReady() {
        if (sApplicationContext == null) throw new IllegalStateException("FirebaseUI has not been initialized");
    }

    /** Signs out of the identity providers (none are connected here); FirebaseAuth is signed out by the caller.
     * Raw Task: the callers chain the merged TaskDispatcher (a Continuation of Object) onto it. */
    public static Task signOut(Context context, Executor executor) {
        return Tasks.forResult(null);
    }

    public static final class IdpConfig {
        public final String mProviderId;
        public final Bundle mParams;

        public IdpConfig(String providerId, Bundle params) {
            this.mProviderId = providerId;
            this.mParams = params;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof IdpConfig && mProviderId.equals(((IdpConfig) o).mProviderId);
        }

        @Override
        public int hashCode() {
            return mProviderId.hashCode();
        }

        public static final class PhoneBuilder {
            public final String mProviderId;
            public final Bundle mParams = new Bundle();

            public PhoneBuilder(String providerId) {
                this.mProviderId = providerId;
            }

            /** Checks the allowlisted (true) or blocklisted (false) country codes. */
            public void validateInputs(List<String> countries, boolean allowlist) {
                // Only an empty list fails here; FirebaseUI also rejects unknown country entries.
                if (countries.isEmpty()) throw new IllegalArgumentException("Invalid argument: Empty country list.");
            }
        }
    }
}
