// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInOptions: the fields FirebaseUI copies, as a Parcelable.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.api.Scope;
import java.util.ArrayList;
import java.util.HashMap;

public class GoogleSignInOptions implements Parcelable {
    /** SCOPE_EMAIL, SCOPE_OPEN_ID, SCOPE_GAMES_LITE, SCOPE_GAMES. */
    public static final Scope z = new Scope(1, "email");
    public static final Scope A = new Scope(1, "openid");
    public static final Scope B = new Scope(1, "https://www.googleapis.com/auth/games_lite");
    public static final Scope C = new Scope(1, "https://www.googleapis.com/auth/games");
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(3, new ArrayList<>(java.util.Collections.singletonList(
            new Scope(1, "profile"))), null, false, false, false, null, null, new HashMap<>(), null);

    public final int a;
    public final ArrayList<Scope> b;
    public final Account c;
    public final boolean d;
    public final boolean e;
    public final boolean f;
    public final String u;
    public final String v;
    public final ArrayList<Object> w;
    public final String x;

    public GoogleSignInOptions(int version, ArrayList<Scope> scopes, Account account, boolean idTokenRequested,
            boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken, String serverClientId,
            String hostedDomain, HashMap<Integer, Object> extensions, String logSessionId) {
        this.a = version;
        this.b = scopes;
        this.c = account;
        this.d = idTokenRequested;
        this.e = serverAuthCodeRequested;
        this.f = forceCodeForRefreshToken;
        this.u = serverClientId;
        this.v = hostedDomain;
        this.w = new ArrayList<>(extensions.values());
        this.x = logSessionId;
    }

    /** The extensions list as a map keyed by position. */
    public static HashMap<Integer, Object> h(ArrayList<Object> extensions) {
        HashMap<Integer, Object> map = new HashMap<>();
        if (extensions != null) for (int i = 0; i < extensions.size(); i++) map.put(i, extensions.get(i));
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes only the version and server client id, and there is no CREATOR, so unlike the
        // real class these options cannot be read back from a Parcel.
        out.writeInt(a);
        out.writeString(u);
    }
}
