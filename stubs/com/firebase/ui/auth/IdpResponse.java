// Stand-in for com.firebase.ui.auth.IdpResponse: builds the error result intent.
package com.firebase.ui.auth;

import android.content.Intent;

public final class IdpResponse {
    public static Intent getErrorIntent(Exception e) {
        // FirebaseUI stores a whole IdpResponse instead.
        return new Intent().putExtra("extra_idp_response_error", e.getMessage());
    }
}
