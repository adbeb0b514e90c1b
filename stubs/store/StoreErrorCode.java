// Stand-in for com.google.firebase.firestore.FirebaseFirestoreException.Code (the codes called).
package store;

public enum StoreErrorCode {
    UNKNOWN
}
