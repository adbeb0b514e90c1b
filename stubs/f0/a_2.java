// Stand-in for ActivityCompat's API 23 helper (shrunk names): shouldShowRequestPermissionRationale.
package f0;

import android.app.Activity;

public final class a_2 {
    private a_2() {}

    public static boolean c(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
