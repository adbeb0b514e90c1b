// Stand-in for com.firebase.ui.auth.ErrorCodes: friendly text of an error code.
package com.firebase.ui.auth;

public final class ErrorCodes {
    public static String toFriendlyMessage(int code) {
        switch (code) {
            // FirebaseUI numbers developer error 3 and provider error 4.
            case 1: return "No internet connection";
            case 2: return "Developer error";
            case 3: return "Provider error";
            default: return "Unknown error";
        }
    }
}
