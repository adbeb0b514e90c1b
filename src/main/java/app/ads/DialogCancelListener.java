/*
 * Cancel listener for two kinds of target, chosen by kind: kind 0 reopens a DebugInfo's menu, and
 * any other kind passes the cancel on to a DialogFragment's onCancel.
 */
package app.ads;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final Object target;
    public final int kind;

    public DialogCancelListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                ((DebugInfo) this.target).showMenu();
                return;
            default:
                DialogFragment fragment = (DialogFragment) this.target;
                // The fragment's dialog can be null, and then the cancel is dropped instead of
                // being passed on.
                Dialog dialog = fragment.mDialog;
                if (dialog != null) {
                    fragment.onCancel(dialog);
                    return;
                }
                return;
        }
    }
}
