/*
 * One class filling three roles over five untyped fields, whose meaning depends on the role. It is
 * a Custom Tabs VIEW intent builder (Intent, TabParams config, optional client Bundle,
 * ActivityOptions payload). It is also an IdpResponse builder (ProviderUser, Credential, token,
 * secret). Third, it is a PayloadWriter that buffers one request body and sends it with headers
 * through an HttpStream on close. Each role casts the fields to its own types, so fields set up
 * for one role make another role's methods throw ClassCastException. As a writer, writePayload
 * must run once before close, and close sends the body and then clears payload and intent.
 */
package app.auth;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.firebase.ui.auth.IdpResponse;

import java.io.IOException;

import browser.ConnectionHelper;
import browser.SessionBinder;

import credential.Credential;

import http.HttpStream;

import params.TabParams;

import rpc.Compressor;
import rpc.RequestHeaders;
import rpc.Tracer;

import stream.PayloadStream;

import transport.PayloadWriter;
import transport.TracerGroup;

public final class CustomTabsIntentBuilder implements PayloadWriter {

    // The fields are shared by the custom tabs, payload writer and auth result roles of this class.
    public Object client;
    /**
     * Holds the Intent in the tabs role, the ProviderUser in the result role, and the
     * RequestHeaders sent by close in the writer role.
     */
    public Object intent;
    public Object config;
    public Object payload;
    /**
     * buildIntent passes it as the enable-instant-apps extra, isClosed returns it, and buildResult
     * hands it to the IdpResponse.
     */
    public boolean closed;

    public CustomTabsIntentBuilder() {
        intent = new Intent("android.intent.action.VIEW");
        config = new TabParams(14);
        closed = true;
    }

    /**
     * Uses the same defaults as the no-argument constructor. A non-null session pins the intent to
     * the session's package and attaches its binder under the Custom Tabs session extra.
     */
    public CustomTabsIntentBuilder(ConnectionHelper session) {
        Intent intent = new Intent("android.intent.action.VIEW");
        this.intent = intent;
        config = new TabParams(14);
        closed = true;
        if (session != null) {
            intent.setPackage(session.componentName.getPackageName());
            SessionBinder sessionBinder = session.binder;
            Bundle bundle = new Bundle();
            bundle.putBinder("android.support.customtabs.extra.SESSION", sessionBinder);
            intent.putExtras(bundle);
        }
    }

    /**
     * Result-role constructor that sets only intent, so closed starts false and config, payload
     * and client start null until assigned.
     */
    public CustomTabsIntentBuilder(account.ProviderUser intent) {
        this.intent = intent;
    }

    /**
     * Leaves every field null and closed false, so fields must be assigned before any role's
     * methods run.
     */
    public CustomTabsIntentBuilder(int ignored) {
    }

    @Override
    public final PayloadWriter setCompressor(Compressor compressor) {
        return this;
    }

    @Override
    public final void setMessageSizeLimit(int limit) {
    }

    @Override
    public final void writePayload(PayloadStream stream) {
        TracerGroup config = (TracerGroup) this.config;
        // Fails while a body is already buffered, so a second call throws until close clears
        // payload.
        common.Helpers.check("writePayload should not be called multiple times", this.payload == null);
        try {
            this.payload = io.StreamUtils.toByteArray(stream);
        } catch (IOException e) {
            // An I/O failure while reading the stream surfaces as an unchecked exception.
            throw new RuntimeException(e);
        }
        Tracer[] tracers = config.tracers;
        long length = (long) ((byte[]) this.payload).length;
        for (Tracer tracer : tracers) {
            tracer.messageStarted(0);
        }
        long length2 = (long) ((byte[]) this.payload).length;
        for (Tracer tracer : tracers) {
            tracer.messageSent(0, length2, length);
        }
        long length3 = (long) ((byte[]) this.payload).length;
        for (Tracer tracer : tracers) {
            tracer.wireSize(length3);
        }
        long length4 = (long) ((byte[]) this.payload).length;
        for (Tracer tracer : tracers) {
            tracer.uncompressedSize(length4);
        }
    }

    @Override
    public final void close() {
        // closed is set before the payload check, so it reads true even when close throws for a
        // missing body.
        this.closed = true;
        common.Helpers.check("Lack of request message. GET request is only supported for unary requests", (byte[]) this.payload != null);
        ((HttpStream) this.client).sink.send((RequestHeaders) this.intent, (byte[]) this.payload);
        // Clearing both drops the sent request, so a later close with no new writePayload fails
        // the payload check.
        this.payload = null;
        this.intent = null;
    }

    /**
     * Assembles the Custom Tabs launch data from intent, the client extras and the payload
     * options. Returns the intent and an options Bundle, or null, in a TaggedHolder tagged 15.
     */
    public holder.TaggedHolder buildIntent() {
        Intent intent = (Intent) this.intent;
        // Makes sure the session extra key exists, holding a null binder, when the constructor
        // attached no session.
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle bundle = new Bundle();
            bundle.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(bundle);
        }
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", this.closed);
        ((TabParams) this.config).getClass();
        intent.putExtras(new Bundle());
        // In this role client holds an optional extras Bundle merged after the defaults, so its
        // keys override the ones set above.
        Bundle bundle2 = (Bundle) this.client;
        if (bundle2 != null) {
            intent.putExtras(bundle2);
        }
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
        int sdkInt = Build.VERSION.SDK_INT;
        String language = browser.LocaleHelper.acceptLanguage();
        // Adds the locale's Accept-Language to the browser headers bundle, reusing an existing
        // headers bundle and never overwriting an Accept-Language already in it. Nothing is added
        // when the language string is empty.
        if (!TextUtils.isEmpty(language)) {
            if (intent.hasExtra("com.android.browser.headers")) {
                Bundle bundleExtra = intent.getBundleExtra("com.android.browser.headers");
                bundle2 = bundleExtra;
            } else {
                bundle2 = new Bundle();
            }
            if (!bundle2.containsKey("Accept-Language")) {
                bundle2.putString("Accept-Language", language);
                intent.putExtra("com.android.browser.headers", bundle2);
            }
        }
        Bundle bundle3 = null;
        // On API 34 and above an ActivityOptions is created if absent and configured with false.
        // Below 34, any payload options set by the caller are still converted to the Bundle.
        if (sdkInt >= 34) {
            if (((ActivityOptions) this.payload) == null) {
                this.payload = browser.OptionsFactory.create();
            }
            browser.OptionsConfigurer.configure((ActivityOptions) this.payload, false);
        }
        ActivityOptions options = (ActivityOptions) payload;
        if (options != null) {
            bundle3 = options.toBundle();
        }
        return new holder.TaggedHolder(15, intent, bundle3, false);
    }

    /**
     * Builds the sign-in result from the ProviderUser in intent, the Credential in config, the
     * token in payload and the secret in client.
     */
    public IdpResponse buildResult() {

        account.ProviderUser user = (account.ProviderUser) intent;
        // A credential with no user yields a failed response carrying ErrorCodeException code 5 in
        // place of a user.
        if ((Credential) config != null && user == null) {
            return new IdpResponse(null, null, null, false, new ErrorCodeException(5), (Credential) config);
        }

        String pid = user.providerId;


        // Providers listed in tokenProviders need a non-empty token, and "twitter.com" also needs
        // a non-empty secret. For example, "twitter.com" with an empty client string throws
        // IllegalStateException.
        if (AuthHandler.tokenProviders.contains(pid)) {
            if (TextUtils.isEmpty((String) payload)) {
                throw new IllegalStateException("Token cannot be null when using a non-email provider.");
            }
        }
        if (pid.equals("twitter.com")) {
            if (TextUtils.isEmpty((String) client)) {
                throw new IllegalStateException("Secret cannot be null when using the Twitter provider.");
            }
        }

        return new IdpResponse((account.ProviderUser) intent, (String) payload, (String) client, closed, null, (Credential) config);
    }

    @Override
    public final void flush() {
    }

    @Override
    public final boolean isClosed() {
        return this.closed;
    }
}
