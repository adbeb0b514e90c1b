package app.listeners;

import android.content.DialogInterface;

import status.urdu.com.urdustatus.MainActivity;
import status.urdu.com.urdustatus.img;

/**
 * Both branches only dismiss the dialog, so actionIndex changes nothing the user sees.
 */
public final class DialogDismissClick implements DialogInterface.OnClickListener {

    public final int actionIndex;

    public DialogDismissClick(int actionIndex) {
        this.actionIndex = actionIndex;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        switch (actionIndex) {
            case 0 -> {
                int flag = MainActivity.DEFAULT_FLAG;
                dialog.dismiss();
            }
            default -> {
                int defaultValue = img.DEFAULT_VALUE;
                dialog.dismiss();
            }
        }
    }
}
