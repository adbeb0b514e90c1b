/*
 * Dialog button listener that asks for a runtime permission: index 0 requests POST_NOTIFICATIONS
 * for MainActivity with request code 125, any other index requests WRITE_EXTERNAL_STORAGE for img
 * with code 1000.
 */
package app.listeners;

import android.content.DialogInterface;

import status.urdu.com.urdustatus.MainActivity;
import status.urdu.com.urdustatus.img;

public final class PermissionDialogClick implements DialogInterface.OnClickListener {
    public final int actionIndex;
    public final androidx.appcompat.app.AppCompatActivity target;

    public PermissionDialogClick(androidx.appcompat.app.AppCompatActivity target, int actionIndex) {
        this.actionIndex = actionIndex;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (actionIndex) {
            case 0:
                // target must match the index, MainActivity for 0 and img otherwise, or the cast
                // throws ClassCastException.
                MainActivity activity = (MainActivity) target;
                // The result arrives in the activity's onRequestPermissionsResult under this
                // request code.
                androidx.core.app.ActivityCompat.requestPermissions(activity, new String[]{"android.permission.POST_NOTIFICATIONS"}, 125);
                break;

            default:
                img editor = (img) target;
                androidx.core.app.ActivityCompat.requestPermissions(editor, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1000);
                break;
        }
    }
}
