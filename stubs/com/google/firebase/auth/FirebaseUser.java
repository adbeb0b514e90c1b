// Stand-in for com.google.firebase.auth.FirebaseUser: a signed-in user.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

public abstract class FirebaseUser {
    public abstract String getUid();

    public abstract String getEmail();

    public abstract String getPhoneNumber();

    /** Deletes this user (and signs it out when it is the current one). */
    public Task<Void> delete() {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        return auth.e.zza(this, new authtasks.AuthCallback(auth, this));
    }
}
