// Stand-in for com.google.firebase.auth.FirebaseAuthInvalidUserException: error code and message.
package com.google.firebase.auth;

/**
 * Extends Exception directly, not FirebaseAuthException as in Firebase, so catching that type
 * misses it.
 */
public class FirebaseAuthInvalidUserException extends Exception {
    private final String errorCode;

    public FirebaseAuthInvalidUserException(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
