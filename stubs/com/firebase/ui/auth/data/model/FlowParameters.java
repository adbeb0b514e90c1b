// Stand-in for com.firebase.ui.auth.data.model.FlowParameters: the sign-in flow's settings.
package com.firebase.ui.auth.data.model;

import com.firebase.ui.auth.AuthUI;
import java.util.List;

public final class FlowParameters {
    public final String emailLink;

    public FlowParameters(String appName, List<AuthUI.IdpConfig> providers, AuthUI.IdpConfig defaultProvider, int themeId, int logoId,
            String termsOfServiceUrl, String privacyPolicyUrl, boolean enableCredentials, boolean enableAnonymousUpgrade,
            boolean alwaysShowProviderChoice, boolean lockOrientation, String emailLink, Object actionCodeSettings,
            Object authMethodPickerLayout) {
        // Only emailLink is kept; FirebaseUI stores every argument.
        this.emailLink = emailLink;
    }
}
