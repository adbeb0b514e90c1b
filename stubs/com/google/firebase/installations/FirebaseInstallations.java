// Stand-in for com.google.firebase.installations.FirebaseInstallations: one local installation with a random token.
package com.google.firebase.installations;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.UUID;

public final class FirebaseInstallations implements FirebaseInstallationsApi {
    public static final FirebaseInstallations INSTANCE = new FirebaseInstallations();
    private String token;

    /** A completed Task holding the installation's auth token. */
    @Override
    public synchronized Task<InstallationTokenResult> getToken(boolean forceRefresh) {
        // A random local UUID; the real token comes from the Firebase backend.
        if (token == null || forceRefresh) token = UUID.randomUUID().toString();
        return Tasks.forResult(new InstallationTokenResult(token));
    }
}
