// Stand-in for com.firebase.ui.auth.KickoffActivity: a plain sign-in screen that signs in a new local user and returns RESULT_OK.
package com.firebase.ui.auth;

import android.os.Bundle;
import com.firebase.ui.auth.ui.HelperActivityBase;
import com.google.firebase.auth.FirebaseAuth;
import viewmodel.FlowHandler;

public class KickoffActivity extends HelperActivityBase {
    /** The flow's view model; no flow runs here. */
    public static FlowHandler S;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FirebaseUI runs the provider flow instead of signing in anonymously.
        FirebaseAuth.getInstance().signInAnonymously();
        finishWithResult(null, RESULT_OK);
    }
}
