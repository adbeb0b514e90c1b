/*
 * Runs a FirebaseUI sign-in flow when the screen opens and routes the user by its result. onCreate
 * builds configurations for email, phone, Google and anonymous sign-in, checks them and the theme,
 * wraps them in FlowParameters and launches KickoffActivity through signInLauncher, whose callback
 * is a UserDataSaveListener bound to this activity. The static onSignInResult takes the activity
 * and the result; on success it copies the current user's email and phone into public fields,
 * requests a fresh installation token whose completion goes to another UserDataSaveListener,
 * writes a placeholder favourite to Firestore and replaces the task with MainActivity. On failure
 * it opens noInternet instead.
 */
package status.urdu.com.urdustatus;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import com.firebase.ui.auth.FirebaseAuthUIActivityResultContract;

import app.adapters.InsetsAdapter;

import com.firebase.ui.auth.AuthUI;
import com.firebase.ui.auth.KickoffActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.installations.FirebaseInstallationsApi;

import androidx.activity.result.ActivityResultLauncher;

import com.google.firebase.FirebaseApp;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import app.auth.c_2;

import com.firebase.ui.auth.data.model.FirebaseAuthUIAuthenticationResult;

import app.listeners.UserDataSaveListener;

import com.google.firebase.auth.FirebaseUser;


import status.urdu.com.urdustatus.adapter.Note_Fav;

/**
 * Keeps the user's details in public fields because the listener objects hold a reference to this
 * activity and read or write them there, not through parameters.
 */
public class login_activity extends AppCompatActivity {
    public static final int unusedFlag = 0;

    /**
     * Set in onSignInResult from the signed-in user. A missing email or phone number is replaced by
     * the textNil string. With no current user they keep their previous values.
     */
    public String userEmail;
    public String userPhone;
    // The installation token and the user's uid, set by UserDataSaveListener before it saves them.
    public String installationToken;
    public String docId;

    // [START auth_fui_result]
    public final ActivityResultLauncher signInLauncher =
            registerForActivityResult(new FirebaseAuthUIActivityResultContract(), new UserDataSaveListener(this));

    // [END auth_fui_result]

    public static void onSignInResult(login_activity activity, FirebaseAuthUIAuthenticationResult result) {
        // Only RESULT_OK counts as success. Any other value, including a cancelled flow, opens
        // noInternet with a failure toast and closes this screen.
        if (result.resultCode.intValue() == Activity.RESULT_OK) {
            // The signed-in user is read from FirebaseAuth's current state, not from the result
            // object, so it reflects whoever is signed in at this moment.
            FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
            FirebaseUser currentUser;
            // When no user is signed in, the email and phone number are left untouched, but the save
            // call and the move to MainActivity below still run.
            if ((currentUser = firebaseAuth.getCurrentUser()) != null) {
                if (currentUser.getEmail() != null) {
                    activity.userEmail = currentUser.getEmail();
                } else {
                    activity.userEmail = activity.getResources().getString(R.string.textNil);
                }
                if (currentUser.getPhoneNumber() != null) {
                    activity.userPhone = currentUser.getPhoneNumber();
                } else {
                    activity.userPhone = activity.getResources().getString(R.string.textNil);
                }
            }
            ((FirebaseInstallations) FirebaseApp.getInstance().get(FirebaseInstallationsApi.class)).getToken(true)
                    .addOnCompleteListener(new UserDataSaveListener(activity));
            // Builds a placeholder favourite whose document id is the fixed value also used as the
            // Firestore document name below, so a repeat sign-in overwrites that one document
            // through set rather than adding a second one.
            Note_Fav favourite_model = new Note_Fav();
            favourite_model.setName("Author Name");
            favourite_model.setDoc_id("abc123");
            favourite_model.setPoetry("favourite Post Will Show Here");
            // The path needs the uid, so the write runs only with a current user. The returned
            // task is not awaited, so the move to MainActivity does not wait for the write to
            // finish.
            if (FirebaseAuth.getInstance().getCurrentUser() != null) {
                FirebaseFirestore.getInstance()
                        .collection(activity.getResources().getString(R.string.database_users))
                        .document(FirebaseAuth.getInstance().getCurrentUser().getUid())
                        .collection(activity.getResources().getString(R.string.database_favourite))
                        .document("abc123")
                        .set(favourite_model);
            }
            activity.finish();
            // NEW_TASK together with CLEAR_TASK empties the existing task before MainActivity
            // starts, so back from MainActivity cannot return to this sign-in screen.
            activity.startActivity(new Intent(activity.getApplicationContext(), MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            activity.finish();
            // The application context is used so the toast still shows after this activity has
            // finished.
            Toast.makeText(activity.getApplicationContext(), activity.getResources().getString(R.string.accountCreateText), Toast.LENGTH_SHORT).show();
        } else {
            // noInternet is started without clearing flags, so it is pushed on top of the current
            // task while this screen finishes.
            activity.startActivity(new Intent(activity.getApplicationContext(), noInternet.class));
            Toast.makeText(activity.getApplicationContext(), "Account creation failed", Toast.LENGTH_SHORT).show();
            activity.finish();
        }
    }

    /**
     * Every configuration check below throws, so a bad provider, theme or link stops onCreate
     * before anything is launched.
     */
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        // Edge-to-edge is enabled before super.onCreate so the window is set up before the content
        // view is inflated.
        EdgeToEdge.enable(this);
        // setNavigationBarContrastEnforced exists from API 29 only; turning it off keeps the
        // system from adding a scrim behind a transparent navigation bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            getWindow().setNavigationBarContrastEnforced(false);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        // Email provider
        Bundle emailParams = new Bundle();
        // Every provider id must appear in AuthUI.SUPPORTED_PROVIDERS or SUPPORTED_OAUTH_PROVIDERS. An unknown id throws
        // IllegalArgumentException before anything is launched.
        if (!AuthUI.SUPPORTED_PROVIDERS.contains("password") && !AuthUI.SUPPORTED_OAUTH_PROVIDERS.contains("password")) {
            String message = "Unknown provider: ".concat("password");
            throw new IllegalArgumentException(message);
        }
        AuthUI.IdpConfig emailProvider = new AuthUI.IdpConfig("password", emailParams);

        // Phone provider
        AuthUI.IdpConfig.PhoneBuilder phoneBuilder = new AuthUI.IdpConfig.PhoneBuilder("phone");
        // The allowlist and blocklist are read from the builder's own bundle. Having both is
        // rejected, and whichever one exists is validated, with true marking an allowlist and
        // false a blocklist.
        Bundle phoneParams = phoneBuilder.mParams;
        ArrayList<String> allowlistedCountries = phoneParams.getStringArrayList("allowlisted_countries");
        ArrayList<String> blocklistedCountries = phoneParams.getStringArrayList("blocklisted_countries");
        if (allowlistedCountries != null && blocklistedCountries != null) {
            throw new IllegalStateException("You can either allowlist or blocked country codes for phone authentication.");
        }
        if (allowlistedCountries != null) {
            phoneBuilder.validateInputs(allowlistedCountries, true);
        } else if (blocklistedCountries != null) {
            phoneBuilder.validateInputs(blocklistedCountries, false);
        }
        // The provider id is taken back from the builder so the IdpConfig uses the same id the
        // builder was created with.
        String phoneProviderId = phoneBuilder.mProviderId;
        AuthUI.IdpConfig phoneProvider = new AuthUI.IdpConfig(phoneProviderId, phoneParams);

        // Google provider, with sign-in options built from the defaults
        Bundle googleParams = new Bundle();
        if (!AuthUI.SUPPORTED_PROVIDERS.contains("google.com") && !AuthUI.SUPPORTED_OAUTH_PROVIDERS.contains("google.com")) {
            String message = "Unknown provider: ".concat("google.com");
            throw new IllegalArgumentException(message);
        }
        // googleParams was created empty just above, so this branch always runs here and the
        // sign-in options are always built.
        if (!googleParams.containsKey("extra_google_sign_in_options")) {
            c_2.a();
            // The extra scope list is empty, so the loop that turns scope names into Scope objects
            // adds nothing.
            List extraScopes = Collections.EMPTY_LIST;
            // The default options are read field by field into locals so that a new options object
            // can be built from the same values with an adjusted scope set.
            GoogleSignInOptions defaultOptions = GoogleSignInOptions.DEFAULT_SIGN_IN;
            new HashSet<>();
            new HashMap<>();
            Preconditions.checkNotNull(defaultOptions);
            ArrayList defaultScopes = defaultOptions.b;
            HashSet scopes = new HashSet<>(defaultScopes);
            boolean serverAuthCodeRequested = defaultOptions.e;
            boolean forceCodeForRefreshToken = defaultOptions.f;
            boolean idTokenRequested = defaultOptions.d;
            String serverClientId = defaultOptions.u;
            Account account = defaultOptions.c;
            String hostedDomain = defaultOptions.v;
            HashMap extensions = GoogleSignInOptions.h(defaultOptions.w);
            String logSessionId = defaultOptions.x;
            scopes.add(GoogleSignInOptions.z);
            for (String scopeName : (List<String>) extraScopes) {
                Scope scope = new Scope(1, scopeName);
                Scope[] moreScopes = new Scope[0];
                scopes.add(scope);
                scopes.addAll(Arrays.asList(moreScopes));
            }
            // When the set holds GoogleSignInOptions.C, GoogleSignInOptions.B is dropped from it;
            // the same rule is applied again to finalScopes further down.
            if (scopes.contains(GoogleSignInOptions.C)) {
                Scope scope = GoogleSignInOptions.B;
                if (scopes.contains(scope)) {
                    scopes.remove(scope);
                }
            }
            // GoogleSignInOptions.A is added only when idTokenRequested holds and either no
            // account is set or the set is not empty.
            if (idTokenRequested && (account == null || !scopes.isEmpty())) {
                scopes.add(GoogleSignInOptions.A);
            }
            ArrayList scopeList = new ArrayList<>(scopes);
            // This intermediate options object is not stored; only its w and x values are read
            // again below.
            GoogleSignInOptions options = new GoogleSignInOptions(3, scopeList, account, idTokenRequested,
                    serverAuthCodeRequested, forceCodeForRefreshToken, serverClientId, hostedDomain, extensions,
                    logSessionId);
            // Nothing has been put into googleParams since the outer containsKey check, so this
            // throw cannot fire on this path.
            if (googleParams.containsKey((new String[]{"extra_google_sign_in_options"})[0])) {
                throw new IllegalStateException("Cannot overwrite previously set sign-in options.");
            }
            new HashSet<>();
            new HashMap<>();
            HashSet finalScopes = new HashSet<>(scopeList);
            HashMap finalExtensions = GoogleSignInOptions.h(options.w);
            String clientId;
            // When the default options carry no server client id, the client id falls back to the
            // default_web_client_id string read through AuthUI's application context.
            if (serverClientId == null) {
                c_2.a();
                clientId = AuthUI.sApplicationContext.getString(R.string.default_web_client_id);
            } else {
                clientId = serverClientId;
            }
            // Warn when no "email" scope is requested
            ArrayList requestedScopes = new ArrayList<>(scopeList);
            int size = requestedScopes.size();
            int index = 0;
            Object item;
            // The bound is checked before each read, so an empty scope list logs the warning at
            // once. The loop ends quietly at the first scope whose b equals "email" and warns only
            // after all of them were checked with no match.
            do {
                if (index >= size) {
                    Log.w("AuthUI",
                            "The GoogleSignInOptions passed to setSignInOptions does not request the 'email' scope. In most cases this is a mistake! Call requestEmail() on the GoogleSignInOptions object.");
                    break;
                }
                item = requestedScopes.get(index);
                index++;
            } while (!"email".equals(((Scope) item).b));
            // An empty client id throws here. When serverClientId is set, clientId was copied from
            // it, so the equality check always passes on this path.
            Preconditions.checkNotEmpty(clientId);
            Preconditions.checkArgument("two different server client ids provided", serverClientId == null || serverClientId.equals(clientId));
            if (finalScopes.contains(GoogleSignInOptions.C)) {
                Scope scope = GoogleSignInOptions.B;
                if (finalScopes.contains(scope)) {
                    finalScopes.remove(scope);
                }
            }
            // Unlike the earlier step, A is added here without checking idTokenRequested, and the
            // final options pass true in that position.
            if (account == null || !finalScopes.isEmpty()) {
                finalScopes.add(GoogleSignInOptions.A);
            }
            ArrayList finalScopeList = new ArrayList<>(finalScopes);
            String finalLogSessionId = options.x;
            // The final options are stored under the key the outer check looks for, so the Google
            // IdpConfig is created with a bundle that already holds them.
            googleParams.putParcelable("extra_google_sign_in_options",
                    new GoogleSignInOptions(3, finalScopeList, account, true, serverAuthCodeRequested,
                            forceCodeForRefreshToken, clientId, hostedDomain, finalExtensions, finalLogSessionId));
        }
        AuthUI.IdpConfig googleProvider = new AuthUI.IdpConfig("google.com", googleParams);

        // Anonymous provider
        Bundle anonymousParams = new Bundle();
        if (!AuthUI.SUPPORTED_PROVIDERS.contains("anonymous") && !AuthUI.SUPPORTED_OAUTH_PROVIDERS.contains("anonymous")) {
            throw new IllegalArgumentException("Unknown provider: anonymous");
        }
        // Arrays.asList gives a fixed-size list in this order, and the order is kept when the
        // configs are copied into availableProviders for the flow.
        final List<AuthUI.IdpConfig> providers = Arrays.asList(
                emailProvider,
                phoneProvider,
                googleProvider,
                new AuthUI.IdpConfig("anonymous", anonymousParams)
        );
        // The AuthUI instance is bound to the default FirebaseApp, and its application context is
        // used to check the theme resource.
        FirebaseApp firebaseApp = AuthUI.getInstance(FirebaseApp.getInstance()).mApp;
        Context context = firebaseApp.applicationContext;
        // The value -1 marks "theme not yet confirmed as a style" until the lookup below succeeds.
        int styleId = -1;
        List<AuthUI.IdpConfig> availableProviders = new ArrayList<>();
        com.firebase.ui.auth.util.Preconditions.checkNotNull(providers, "idpConfigs cannot be null");
        // A list holding only the anonymous provider is rejected; with four providers here this
        // never fires.
        if (providers.size() == 1 && providers.get(0).mProviderId.equals("anonymous")) {
            throw new IllegalStateException("Sign in as guest cannot be the only sign in method. In this case, sign the user in anonymously your self; no UI is needed.");
        }
        availableProviders.clear();
        // Duplicates are detected with List.contains, so they depend on AuthUI.IdpConfig equality. A repeat
        // throws IllegalArgumentException naming the provider id.
        for (AuthUI.IdpConfig config : providers) {
            if (availableProviders.contains(config)) {
                String providerId = config.mProviderId;
                StringBuilder sb = new StringBuilder("Each provider can only be set once. ");
                sb.append(providerId);
                sb.append(" was set twice.");
                throw new IllegalArgumentException(sb.toString());
            }
            availableProviders.add(config);
        }
        // checkNotDeleted fails if the default FirebaseApp has been deleted, so the flow is never
        // built on a dead app.
        firebaseApp.checkNotDeleted();
        int themeId = R.style.GreenTheme;
        Object[] formatArgs = new Object[0];
        try {
            // An unknown id makes getResourceTypeName throw NotFoundException, which is caught so
            // styleId stays -1. An id of another type, for example a color whose type name is
            // "color", also leaves it at -1; either way the next check throws.
            String resourceTypeName = context.getResources().getResourceTypeName(themeId);
            if ("style".equals(resourceTypeName)) {
                styleId = themeId;
            }
        } catch (Resources.NotFoundException ignored) {
        }
        if (styleId == -1) {
            // The message has no format specifiers, so String.format returns it unchanged despite
            // the empty argument array.
            throw new IllegalArgumentException(String.format("theme identifier is unknown or not a style definition", formatArgs));
        }
        // Resources.getString throws for a missing id and does not return null, so the two null
        // checks that follow pass whenever these lines succeed.
        String tosUrl = getResources().getString(R.string.user_agreement_link);
        String privacyPolicyUrl = getResources().getString(R.string.privacy_policy_link);
        com.firebase.ui.auth.util.Preconditions.checkNotNull(tosUrl, "tosUrl cannot be null");
        com.firebase.ui.auth.util.Preconditions.checkNotNull(privacyPolicyUrl, "privacyPolicyUrl cannot be null");

        // Four providers were added above, so the list is not empty here and the email fallback
        // does not run on this path.
        if (availableProviders.isEmpty()) {
            Bundle defaultParams = new Bundle();
            if (!AuthUI.SUPPORTED_PROVIDERS.contains("password") && !AuthUI.SUPPORTED_OAUTH_PROVIDERS.contains("password")) {
                String message = "Unknown provider: ".concat("password");
                throw new IllegalArgumentException(message);
            }
            availableProviders.add(new AuthUI.IdpConfig("password", defaultParams));
        }
        firebaseApp.checkNotDeleted();
        firebaseApp.checkNotDeleted();
        // The arguments follow FlowParameters' constructor order. The theme id is passed directly,
        // which equals styleId once the check above has passed.
        Intent signInIntent = com.firebase.ui.auth.ui.HelperActivityBase.createIntent(
                context,
                KickoffActivity.class,
                new com.firebase.ui.auth.data.model.FlowParameters(
                        firebaseApp.name,
                        availableProviders,
                        null,
                        R.style.GreenTheme,
                        -1,
                        tosUrl,
                        privacyPolicyUrl,
                        true,
                        false,
                        false,
                        false,
                        null,
                        null,
                        null
                )
        );
        // Launched on the first onCreate only. A recreated activity, for example after rotation,
        // gets the result of the flow it already started.
        if (savedInstanceState == null) signInLauncher.launch(signInIntent);
        // Edge-to-edge lets content draw under the system bars, so the root layout gets an
        // InsetsAdapter to handle the window insets.
        final View megalayout = findViewById(R.id.loginActivity);
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(megalayout, new InsetsAdapter(15));
    }
}
