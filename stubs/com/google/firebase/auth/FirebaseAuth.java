// Stand-in for com.google.firebase.auth.FirebaseAuth: the signed-in user is kept in memory; nobody is signed in at start.
package com.google.firebase.auth;

import android.os.Handler;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import java.util.UUID;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    /** The current user, or null. */
    private FirebaseUser currentUser;
    /** The token refresher; never scheduled here. */
    public TokenRefresh v;
    /** The backend client. */
    public final Api e = new Api(this);

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public static FirebaseAuth getInstance(FirebaseApp app) {
        // The app is ignored and every call shares one instance, unlike Firebase, which keeps one
        // instance per app.
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public String getUid() {
        return currentUser == null ? null : currentUser.getUid();
    }

    /** Signs in a new local user with a fresh uid. */
    public Task<AuthResult> signInAnonymously() {
        // Always makes a new user and completes at once, even while someone is signed in; Firebase
        // hands back the current user when it is already anonymous.
        FirebaseUser user = new r8.e_2(UUID.randomUUID().toString().replace("-", ""), null, null);
        currentUser = user;
        return Tasks.forResult(() -> user);
    }

    public void signOut() {
        currentUser = null;
    }

    public static final class TokenRefresh {
        public Refresher refresher;
    }

    public static final class Refresher {
        public Handler handler;
        public Runnable refreshRunnable;
    }

    public static final class Api {
        private final FirebaseAuth auth;

        Api(FirebaseAuth auth) {
            this.auth = auth;
        }

        /** Deletes the user; it is signed out if it is the current one. */
        public Task<Void> zza(FirebaseUser user, authtasks.AuthCallback callback) {
            if (auth.currentUser == user) auth.currentUser = null;
            return Tasks.forResult(null);
        }
    }
}
