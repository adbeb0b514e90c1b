// Stand-in for com.google.firebase.auth.internal.zzaf, the FirebaseUser implementation: its user info and app name.
package r8;

import com.google.firebase.auth.FirebaseUser;

public class e_2 extends FirebaseUser {
    /** User info: a = uid, f = email, u = phone number. */
    public final Info b;
    public final String appName = "[DEFAULT]";

    public e_2(String uid, String email, String phone) {
        this.b = new Info(uid, email, phone);
    }

    @Override
    public String getUid() {
        return b.a;
    }

    @Override
    public String getEmail() {
        return b.f;
    }

    @Override
    public String getPhoneNumber() {
        return b.u;
    }

    public static final class Info {
        public final String a;
        public final String f;
        public final String u;

        Info(String a, String f, String u) {
            this.a = a;
            this.f = f;
            this.u = u;
        }
    }
}
