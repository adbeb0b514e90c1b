// Stand-in for ActivityCompat's API 31 helper (shrunk names): shouldShowRequestPermissionRationale.
package f0;

import android.app.Activity;

public final class b_2 {
    private b_2() {}

    public static boolean b(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
