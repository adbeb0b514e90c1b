/*
 * Sends one ping for the adUnit string through a Pinger built with a resolved user agent. When
 * PingOptions are given, the ping goes through zzfmx with the options' client info and the
 * zzcbv.zze executor instead.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcbv;
import com.google.android.gms.internal.ads.zzfmx;

import app.client.PingOptions;
import app.client.Pinger;
import app.core.AppGlobals;

public final class PingTask extends AsyncTaskBase {
    public final Pinger prefs;
    public final String adUnit;
    public final PingOptions callback;

    public PingTask(Context context, String str, String adUnit, PingOptions callback) {
        // The user agent is resolved only once, at construction, from the context and str.
        String userAgent = AppGlobals.INSTANCE.appUtils.resolveUserAgent(context, str);
        this.prefs = new Pinger(context, userAgent);
        this.adUnit = adUnit;
        this.callback = callback;
    }

    @Override // app.ads.AsyncTaskBase
    public final void sendPing() {
        String str = this.adUnit;
        PingOptions options = this.callback;
        if (options != null) {
            new zzfmx(options.clientInfo, this.prefs, zzcbv.zze, null, null).zza(str);
        } else {
            // Without options, the Pinger is called directly with a null second argument.
            this.prefs.ping(str, null);
        }
    }
}
