/*
 * Dismisses the dialog whose button was clicked; both switch branches call dismiss, so every
 * actionIndex and every button value give the same result.
 */
package app.listeners;

import android.content.DialogInterface;

public final class DialogDismissClick implements DialogInterface.OnClickListener {

    public final int actionIndex;

    public DialogDismissClick(int actionIndex) {
        this.actionIndex = actionIndex;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (actionIndex) {
            case 0 -> {
                dialog.dismiss();
            }
            default -> {
                dialog.dismiss();
            }
        }
    }
}
