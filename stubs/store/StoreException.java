// Stand-in for com.google.firebase.firestore.FirebaseFirestoreException: a store error with its code.
package store;

public class StoreException extends Exception {
    public final StoreErrorCode code;

    public StoreException(String message, StoreErrorCode code, Throwable cause) {
        super(message, cause);
        this.code = code;
    }
}
