// Stand-in for com.firebase.ui.auth.data.model.IntentRequiredException: an intent to start and its request code.
package com.firebase.ui.auth.data.model;

import android.content.Intent;

/**
 * FirebaseUI's extends FirebaseUiException, not Exception.
 */
public final class IntentRequiredException extends Exception {
    public final Intent intent;
    public final int requestCode;

    public IntentRequiredException(Intent intent, int requestCode) {
        this.intent = intent;
        this.requestCode = requestCode;
    }
}
