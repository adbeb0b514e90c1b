// Stand-in for com.google.firebase.installations.InstallationTokenResult: the token.
package com.google.firebase.installations;

/**
 * Holds only the token string, without Firebase's expiry times.
 */
public final class InstallationTokenResult {
    public final String token;

    public InstallationTokenResult(String token) {
        this.token = token;
    }
}
