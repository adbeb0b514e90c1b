// Stand-in for com.firebase.ui.auth.ui.HelperActivityBase: base of FirebaseUI's screens.
package com.firebase.ui.auth.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import com.firebase.ui.auth.data.model.FlowParameters;

public abstract class HelperActivityBase extends Activity {
    /** createBaseIntent: an intent for the given FirebaseUI screen. */
    public static Intent createIntent(Context context, Class<? extends Activity> target, FlowParameters params) {
        // Ignores params; FirebaseUI puts them in the intent.
        return new Intent(context, target);
    }

    public void finishWithResult(Intent data, int resultCode) {
        setResult(resultCode, data);
        finish();
    }
}
