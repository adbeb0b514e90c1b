// Stand-in for an R8 holder group: the report screen's view binding (root, cancel, send, details, reasons) and datatransport's ClientMetrics builder.
package com.google.firebase.messaging;

public final class w_2 {
    public Object a, b, c, d, e;

    public w_2(Object root, Object cancel, Object send, Object details, Object reasons, int kind) {
        this.a = root;
        this.b = cancel;
        this.c = send;
        this.d = details;
        this.e = reasons;
    }

    public w_2(int kind, boolean unused) {}
}
