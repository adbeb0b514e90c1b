// Stand-in for Firestore's Datastore.exceptionFromStatus: turns a transport status into a store error.
package errors;

import com.google.firebase.firestore.FirebaseFirestoreException;

public final class ErrorMapper {
    private ErrorMapper() {}

    public static Exception fromStatus(Object status) {
        // Always UNKNOWN; the real mapping follows the status code.
        return new FirebaseFirestoreException(String.valueOf(status), FirebaseFirestoreException.Code.UNKNOWN, null);
    }
}
