// Stand-in for com.firebase.ui.auth.AuthUI.IdpConfig: a provider id and its parameters.
package k3;

import android.os.Bundle;

public final class e_2 {
    /** The provider id. */
    public final String a;
    public final Bundle params;

    public e_2(String providerId, Bundle params) {
        this.a = providerId;
        this.params = params;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof e_2 && a.equals(((e_2) o).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
