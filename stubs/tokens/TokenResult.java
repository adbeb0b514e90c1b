// Stand-in for com.google.firebase.installations.InstallationTokenResult: the token.
package tokens;

public final class TokenResult {
    public final String token;

    public TokenResult(String token) {
        this.token = token;
    }
}
