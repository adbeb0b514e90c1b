// Stand-in for Material's PasswordToggleEndIconDelegate (com.google.android.material.textfield): the icon is checked
// while the password shows.
package com.google.android.material.textfield;

import android.text.method.PasswordTransformationMethod;
import android.widget.CheckedTextView;
import android.widget.EditText;

public class PasswordToggleEndIconDelegate {
    public EditText editText;
    public final CheckedTextView endIcon;

    public PasswordToggleEndIconDelegate(EditText editText, CheckedTextView endIcon) {
        this.editText = editText;
        this.endIcon = endIcon;
    }

    public void refreshState() {
        // With no edit text the icon stays unchecked here, whereas Material's delegate checks it
        // then.
        endIcon.setChecked(editText != null && !(editText.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
