/*
 * Handles the OK button of the image editor's text dialog. It copies the text from the dialog's
 * EditText into the screen's poem view. The dialog is closed only after the text has been copied.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import status.urdu.com.urdustatus.ActivityImg;

/** The OK button of ActivityImg's text dialog: the typed text becomes the poem, then the dialog closes. */
public final class DialogOkListener implements View.OnClickListener {
    public final ActivityImg activity;
    public final EditText editText;
    public final Dialog dialog;
    public final int kind;

    public DialogOkListener(ActivityImg activity, EditText editText, Dialog dialog, int kind) {
        this.activity = activity;
        this.editText = editText;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // The text is copied as a plain String, so any styling in the EditText is dropped.
        activity.binding.poetryText.setText(editText.getText().toString());
        dialog.dismiss();
    }
}
