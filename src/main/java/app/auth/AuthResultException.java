package app.auth;

public final class AuthResultException extends Exception {

    public final AuthResultFactory response;

    /**
     * The message always comes from error code 5, and the response is carried along.
     */
    public AuthResultException(AuthResultFactory response) {
        super(common.Helpers.errorMessage(5));
        this.response = response;
    }
}
