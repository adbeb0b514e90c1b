// Stand-in for datatransport's com.google.android.datatransport.runtime.firebase.transport.LogEventDropped: its Reason
// (the reasons called).
package com.google.android.datatransport.runtime.firebase.transport;

public final class LogEventDropped {
    private LogEventDropped() {}

    public enum Reason {
        MESSAGE_TOO_OLD
    }
}
