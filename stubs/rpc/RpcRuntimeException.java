// Stand-in for io.grpc.StatusRuntimeException (as Firestore's transport throws it): carries the call's status.
package rpc;

public class RpcRuntimeException extends RuntimeException {
    public final Object status;

    public RpcRuntimeException(Object status) {
        super(String.valueOf(status));
        this.status = status;
    }
}
