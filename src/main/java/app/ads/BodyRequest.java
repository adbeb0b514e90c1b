/*
 * Request subclass that carries a fixed body and fixed headers. Each string response body is
 * copied into the network debug log before it is handed on to the superclass.
 */
package app.ads;

import com.google.android.gms.internal.ads.zzaqx;

import java.util.Collections;
import java.util.Map;

import data.BytePayload;
import debuglog.NetworkDebugLog;

public final class BodyRequest extends zzaqx {
    private final byte[] body;
    private final Map<String, String> headers;
    private final NetworkDebugLog logger;

    public BodyRequest(HttpHelper httpHelper, int method, String url, NetworkRequest listener, RequestErrorListener errorListener, byte[] bArr, Map map, NetworkDebugLog debugLog) {
        super(method, url, listener, errorListener);
        this.body = bArr;
        this.headers = map;
        this.logger = debugLog;
    }

    @Override // com.google.android.gms.internal.ads.zzaqx
    public final Map<String, String> zzm() {
        Map<String, String> map = this.headers;
        // A null header map is reported as an empty map rather than null.
        return map == null ? Collections.emptyMap() : map;
    }

    @Override // com.google.android.gms.internal.ads.zzaqx
    public final byte[] zzn() {
        byte[] bArr = this.body;
        return bArr == null ? null : bArr;
    }

    @Override // com.google.android.gms.internal.ads.zzaqx
    public final void zzs(Object obj) {
        // The response object is assumed to be a String; any other type throws ClassCastException.
        zzz((String) obj);
    }

    @Override // com.google.android.gms.internal.ads.zzaqx
    public final void zzz(String str) {
        NetworkDebugLog debugLog = this.logger;
        // Logging happens only when debug logging is on and a body exists; super.zzz runs either
        // way.
        if (NetworkDebugLog.isEnabled() && str != null) {
            debugLog.record("onNetworkResponseBody", new BytePayload(str.getBytes()));
        }
        super.zzz(str);
    }
}
