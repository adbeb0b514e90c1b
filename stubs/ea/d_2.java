// Stand-in for com.google.firebase.installations.FirebaseInstallations: one local installation with a random token.
package ea;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.UUID;
import tokens.TokenResult;

public final class d_2 implements e_2 {
    public static final d_2 INSTANCE = new d_2();
    private String token;

    /** getToken(forceRefresh): a completed Task holding the installation's auth token. */
    public synchronized Task<TokenResult> d(boolean forceRefresh) {
        if (token == null || forceRefresh) token = UUID.randomUUID().toString();
        return Tasks.forResult(new TokenResult(token));
    }
}
