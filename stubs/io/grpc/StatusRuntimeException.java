// Stand-in for io.grpc.StatusRuntimeException (as Firestore's transport throws it): carries the call's status.
package io.grpc;

public class StatusRuntimeException extends RuntimeException {
    public final Object status;

    public StatusRuntimeException(Object status) {
        super(String.valueOf(status));
        this.status = status;
    }
}
