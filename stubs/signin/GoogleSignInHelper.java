// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInClient as FirebaseUI signs out of Google.
package signin;

import android.app.Application;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInHelper {
    public static GoogleSignInHelper getInstance(Application app) {
        return new GoogleSignInHelper();
    }

    /**
     * Succeeds at once without signing anything out.
     */
    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}
