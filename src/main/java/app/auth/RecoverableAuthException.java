/*
 * Checked exception with a fixed message and error code 13 that stores the provider id, access
 * token and credential exactly as passed to its constructor.
 */
package app.auth;

import credential.Credential;

public final class RecoverableAuthException extends Exception {

    public final int errorCode;
    public final String providerId;
    public final String accessToken;
    public final Credential credential;

    public RecoverableAuthException(String providerId, String accessToken, Credential credential) {
        super("Recoverable error.");
        this.errorCode = 13;
        this.providerId = providerId;
        this.accessToken = accessToken;
        this.credential = credential;
    }
}
