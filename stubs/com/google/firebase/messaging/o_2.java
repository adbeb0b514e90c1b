// Stand-in for an R8-merged datatransport cursor function (reads dropped-event counts); never run here.
package com.google.firebase.messaging;

public final class o_2 {
    public final Object store, counts, builder;
    public final int kind;

    public o_2(Object store, Object counts, Object builder, int kind) {
        this.store = store;
        this.counts = counts;
        this.builder = builder;
        this.kind = kind;
    }
}
