// Stand-in for FirebaseUI's IntentRequiredException: an intent to start and its request code.
package flow;

import android.content.Intent;

public final class FlowResult extends Exception {
    public final Intent intent;
    public final int requestCode;

    public FlowResult(Intent intent, int requestCode) {
        this.intent = intent;
        this.requestCode = requestCode;
    }
}
