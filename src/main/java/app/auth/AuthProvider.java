/*
 * Base for sign-in providers that pairs a provider id with an extras Bundle. The one-argument
 * constructor accepts only ids found in AuthHandler's knownProviders or extraProviders. The
 * two-argument one stores the id and extras as given, with no check.
 */
package app.auth;

import android.os.Bundle;

public abstract class AuthProvider {

    public final Bundle extras;
    public final String providerId;

    public AuthProvider(String providerId) {
        extras = new Bundle();
        if (!AuthHandler.knownProviders.contains(providerId) && !AuthHandler.extraProviders.contains(providerId)) {
            throw new IllegalArgumentException("Unknown provider: ".concat(providerId));
        }
        this.providerId = providerId;
    }

    public AuthProvider(String providerId, Bundle extraParams) {
        this.providerId = providerId;
        this.extras = extraParams;
    }
}
