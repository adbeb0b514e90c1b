// Stand-in for datatransport's com.google.android.datatransport.cct.internal.LogResponse: the server's next request wait.
package com.google.android.datatransport.cct.internal;

import java.io.Reader;

public final class LogResponse {
    public long nextRequestWaitMillis;

    public static LogResponse fromJson(Reader reader) {
        // Reader ignored; datatransport parses the wait from it.
        return new LogResponse();
    }
}
