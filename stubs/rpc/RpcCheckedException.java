// Stand-in for io.grpc.StatusException (as Firestore's transport throws it): carries the call's status.
package rpc;

public class RpcCheckedException extends Exception {
    public final Object status;

    public RpcCheckedException(Object status) {
        super(String.valueOf(status));
        this.status = status;
    }
}
