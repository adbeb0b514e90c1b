// Stand-in for Firebase Auth's internal per-user callback (zzab): the auth instance and the user it acts for.
package authtasks;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

public final class AuthCallback {
    public final FirebaseAuth auth;
    public final FirebaseUser user;

    public AuthCallback(FirebaseAuth auth, FirebaseUser user) {
        this.auth = auth;
        this.user = user;
    }
}
