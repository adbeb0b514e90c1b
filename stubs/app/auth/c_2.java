// Stand-in for FirebaseUI's application-context precondition (AuthUI.getApplicationContext check).
package app.auth;

import com.firebase.ui.auth.AuthUI;
import com.google.firebase.FirebaseApp;

public final class c_2 {
    public static void a() {
        AuthUI.sApplicationContext = FirebaseApp.getInstance().applicationContext;
    }
}
