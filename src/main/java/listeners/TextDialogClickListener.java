/*
 * Copies the dialog's typed text into the poem view, then dismisses the dialog.
 */
package listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import status.urdu.com.urdustatus.Activity_img;

/** The OK button of Activity_img's text dialog: the typed text becomes the poem, then the dialog closes. */
public final class TextDialogClickListener implements View.OnClickListener {
    public final Activity_img activity;
    public final EditText editText;
    public final Dialog dialog;
    public final int index;

    public TextDialogClickListener(Activity_img activity, EditText editText, Dialog dialog, int index) {
        this.activity = activity;
        this.editText = editText;
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // The text is read before dismiss, while the dialog's field still holds it.
        activity.binding.textViewPoetry.setText(editText.getText().toString());
        dialog.dismiss();
    }
}
