// Stand-in for com.firebase.ui.auth.data.model.FirebaseAuthUIAuthenticationResult: the sign-in screen's result code.
package com.firebase.ui.auth.data.model;

public final class FirebaseAuthUIAuthenticationResult {
    /** The result code. */
    public final Integer b;

    public FirebaseAuthUIAuthenticationResult(Integer resultCode) {
        this.b = resultCode;
    }
}
