// Stand-in for Material's clear-text end-icon delegate (shrunk library code): the clear icon shows while there is text.
package input;

import android.view.View;
import android.widget.EditText;

public class ClearableInput {
    public EditText editText;
    public final View endIcon;

    public ClearableInput(EditText editText, View endIcon) {
        this.editText = editText;
        this.endIcon = endIcon;
    }

    public void refreshState() {
        boolean hasText = editText != null && editText.getText() != null && editText.length() > 0;
        endIcon.setVisibility(hasText ? View.VISIBLE : View.GONE);
    }
}
