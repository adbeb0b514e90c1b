// Stand-in for ActivityCompat's API 32 helper (shrunk names): shouldShowRequestPermissionRationale.
package f0;

import android.app.Activity;

public final class c_2 {
    private c_2() {}

    public static boolean a(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
