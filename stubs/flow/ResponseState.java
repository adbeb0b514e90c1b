// Stand-in for FirebaseUI's Resource: a status (1 success, 2 failure, 3 loading) with a value or an exception.
package flow;

public final class ResponseState<T> {
    public final int status;
    public final T value;
    public final Exception exception;

    private ResponseState(int status, T value, Exception exception) {
        this.status = status;
        this.value = value;
        this.exception = exception;
    }

    public static ResponseState<Object> forFailure(Exception e) {
        return new ResponseState<>(2, null, e);
    }
}
