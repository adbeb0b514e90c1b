// Stand-in for datatransport's com.google.android.datatransport.cct.CctTransportBackend: read timeout and data encoder,
// and its HttpResponse (status, redirect URL, next request wait).
package com.google.android.datatransport.cct;

import java.net.URL;

public class CctTransportBackend {
    public int readTimeout;
    public DataEncoder dataEncoder;

    public static class DataEncoder {
        public Object config;
    }

    public static final class HttpResponse {
        public final int code;
        public final URL redirectUrl;
        public final long nextRequestMillis;

        public HttpResponse(int code, URL redirectUrl, long nextRequestMillis) {
            this.code = code;
            this.redirectUrl = redirectUrl;
            this.nextRequestMillis = nextRequestMillis;
        }
    }
}
