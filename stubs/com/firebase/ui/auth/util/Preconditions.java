// Stand-in for com.firebase.ui.auth.util.Preconditions, FirebaseUI's Preconditions.
package com.firebase.ui.auth.util;

/**
 * Uses the message as is, with no format arguments, unlike FirebaseUI's, which formats it.
 */
public final class Preconditions {
    public static <T> T checkNotNull(T value, String message) {
        if (value == null) throw new NullPointerException(message);
        return value;
    }
}
