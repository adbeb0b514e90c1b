// Stand-in for androidx.activity.result.ActivityResult: result code and data intent of a finished activity.
package androidx.activity.result;

import android.content.Intent;

public final class ActivityResult {
    private final int resultCode;
    private final Intent intent;

    public ActivityResult(int resultCode, Intent intent) {
        this.resultCode = resultCode;
        this.intent = intent;
    }

    public int getResultCode() {
        return resultCode;
    }

    /**
     * AndroidX names this getter getData.
     */
    public Intent getIntent() {
        return intent;
    }
}
