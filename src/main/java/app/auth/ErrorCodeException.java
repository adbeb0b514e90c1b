/*
 * Checked exception carrying an integer error code. The one-argument constructor takes its message
 * from FirebaseUI's ErrorCodes.toFriendlyMessage, while the others take an explicit message and an
 * optional cause.
 */
package app.auth;

public class ErrorCodeException extends Exception {

    public final int errorCode;

    public ErrorCodeException(int errorCode) {
        this(errorCode, com.firebase.ui.auth.ErrorCodes.toFriendlyMessage(errorCode));
    }

    public ErrorCodeException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public ErrorCodeException(int errorCode, String message, Exception exception) {
        super(message, exception);
        this.errorCode = errorCode;
    }
}
