// Stand-in for com.firebase.ui.auth.IdpResponse: builds the error result intent.
package app.auth;

import android.content.Intent;

public final class AuthResultFactory {
    public static Intent createErrorIntent(Exception e) {
        return new Intent().putExtra("extra_idp_response_error", e.getMessage());
    }
}
