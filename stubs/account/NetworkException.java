// Stand-in for com.google.firebase.auth.FirebaseAuthInvalidUserException: error code and message.
package account;

public class NetworkException extends Exception {
    public final String errorCode;

    public NetworkException(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }
}
