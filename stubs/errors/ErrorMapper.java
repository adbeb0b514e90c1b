// Stand-in for Firestore's Datastore.exceptionFromStatus: turns a transport status into a store error.
package errors;

import store.StoreErrorCode;
import store.StoreException;

public final class ErrorMapper {
    private ErrorMapper() {}

    public static Exception fromStatus(Object status) {
        return new StoreException(String.valueOf(status), StoreErrorCode.UNKNOWN, null);
    }
}
