// Stand-in for io.grpc.StatusException (as Firestore's transport throws it): carries the call's status.
package io.grpc;

public class StatusException extends Exception {
    public final Object status;

    public StatusException(Object status) {
        super(String.valueOf(status));
        this.status = status;
    }
}
