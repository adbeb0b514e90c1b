// Stand-in for com.firebase.ui.auth.AuthUI.IdpConfig.PhoneBuilder: provider id, parameters, country lists.
package k3;

import android.os.Bundle;
import java.util.ArrayList;

public final class d_2 {
    public final String a;
    public final Bundle b = new Bundle();

    public d_2(String providerId) {
        this.a = providerId;
    }

    /** Checks the allowlisted (true) or blocklisted (false) country codes. */
    public void b(ArrayList<String> countries, boolean allowlist) {
        if (countries.isEmpty()) throw new IllegalArgumentException("Invalid argument: Empty country list.");
    }
}
