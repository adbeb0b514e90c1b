// Stand-in for Material's ClearTextEndIconDelegate (com.google.android.material.textfield): the clear icon shows
// while there is text.
package com.google.android.material.textfield;

import android.view.View;
import android.widget.EditText;

public class ClearTextEndIconDelegate {
    public EditText editText;
    public final View endIcon;

    public ClearTextEndIconDelegate(EditText editText, View endIcon) {
        this.editText = editText;
        this.endIcon = endIcon;
    }

    /**
     * Ignores focus, which Material also requires before showing the clear icon.
     */
    public void refreshState() {
        boolean hasText = editText != null && editText.getText() != null && editText.length() > 0;
        endIcon.setVisibility(hasText ? View.VISIBLE : View.GONE);
    }
}
