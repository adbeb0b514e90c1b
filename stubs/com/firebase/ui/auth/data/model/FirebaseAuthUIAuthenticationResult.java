// Stand-in for com.firebase.ui.auth.data.model.FirebaseAuthUIAuthenticationResult: the sign-in screen's result code.
package com.firebase.ui.auth.data.model;

public final class FirebaseAuthUIAuthenticationResult {
    /**
     * Lacks FirebaseUI's IdpResponse field.
     */
    public final Integer resultCode;

    public FirebaseAuthUIAuthenticationResult(Integer resultCode) {
        this.resultCode = resultCode;
    }
}
