/*
 * Performs a connection check for the debug menu. If the global connection helper reports the
 * DebugInfo's context, id and tag as connected, it queues a DebugTask on the supplied executor.
 * Otherwise it asks the helper to connect and queues nothing. Mode 0 leads to task 4; any other
 * mode leads to task 3.
 */
package app.ads;

import com.google.android.gms.internal.ads.zzgus;

import app.core.AppGlobals;

public final class DebugRunnable implements Runnable {
    public final zzgus executor;
    /**
     * 0 selects task 4; every other value, including 1, selects task 3.
     */
    public final int mode;
    public final DebugInfo owner;

    public DebugRunnable(DebugInfo debugInfo, zzgus executor, int i) {
        this.mode = i;
        this.owner = debugInfo;
        this.executor = executor;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0: {
                if (AppGlobals.INSTANCE.connectionHelper.isConnected(this.owner.context, this.owner.connectionId, this.owner.connectionTag)) {
                    this.executor.execute(new DebugTask(this.owner, 4));
                    return;
                }
                ConnectionHelper connectionHelper = AppGlobals.INSTANCE.connectionHelper;
                DebugInfo debugInfo = this.owner;
                // Returns after requesting the connection without queuing any task.
                connectionHelper.connect(debugInfo.context, debugInfo.connectionId, debugInfo.connectionTag);
                return;
            }
            default: {
                if (AppGlobals.INSTANCE.connectionHelper.isConnected(this.owner.context, this.owner.connectionId, this.owner.connectionTag)) {
                    this.executor.execute(new DebugTask(this.owner, 3));
                    return;
                }
                ConnectionHelper connectionHelper = AppGlobals.INSTANCE.connectionHelper;
                DebugInfo debugInfo = this.owner;
                connectionHelper.connect(debugInfo.context, debugInfo.connectionId, debugInfo.connectionTag);
                return;
            }
        }
    }
}
