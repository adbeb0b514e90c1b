/*
 * Checked exception carrying an IdpResponse, with its message taken from
 * common.Helpers.errorMessage(5).
 */
package app.auth;

import com.firebase.ui.auth.IdpResponse;

public final class AuthResultException extends Exception {

    public final IdpResponse response;

    public AuthResultException(IdpResponse response) {
        super(common.Helpers.errorMessage(5));
        this.response = response;
    }
}
