// Stand-in for com.google.firebase.firestore.FirebaseFirestoreException: a store error with its code.
package com.google.firebase.firestore;

public class FirebaseFirestoreException extends Exception {
    /** The error codes (those called). */
    public enum Code {
        UNKNOWN
    }

    private final Code code;

    public FirebaseFirestoreException(String message, Code code, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public Code getCode() {
        return code;
    }
}
