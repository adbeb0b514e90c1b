// Stand-in for androidx.core.app.ActivityCompat: runtime permission requests on the framework Activity, and the
// per-API helpers that shouldShowRequestPermissionRationale calls.
package androidx.core.app;

import android.app.Activity;

public final class ActivityCompat {
    private ActivityCompat() {}

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // The array goes straight to Activity. The library first rejects null or empty entries
        // with an IllegalArgumentException.
        activity.requestPermissions(permissions, requestCode);
    }

    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }

    public static final class Api23Impl {
        private Api23Impl() {}

        public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
            return activity.shouldShowRequestPermissionRationale(permission);
        }
    }

    public static final class Api31Impl {
        private Api31Impl() {}

        public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
            return activity.shouldShowRequestPermissionRationale(permission);
        }
    }

    public static final class Api32Impl {
        private Api32Impl() {}

        public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
            return activity.shouldShowRequestPermissionRationale(permission);
        }
    }
}
