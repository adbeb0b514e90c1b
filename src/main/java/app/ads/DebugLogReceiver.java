/*
 * On any broadcast, clears the cached debug-logging flags under their shared lock so that
 * enablement counts as unknown, then calls GoogleSignInHelper.refresh with the received context.
 */
package app.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import auth.GoogleSignInHelper;
import debuglog.AdLogger;
import debuglog.NetworkDebugLog;

public final class DebugLogReceiver extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        synchronized (NetworkDebugLog.lock) {
            NetworkDebugLog.enabled = false;
            NetworkDebugLog.enabledKnown = false;
            AdLogger.debug("Ad debug logging enablement is out of date.");
        }
        GoogleSignInHelper.refresh(context);
    }
}
