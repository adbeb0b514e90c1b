// Stand-in for Material's DropdownMenuEndIconDelegate (com.google.android.material.textfield): a tap shows or hides
// the dropdown.
package com.google.android.material.textfield;

import android.widget.AutoCompleteTextView;

public class DropdownMenuEndIconDelegate {
    public final AutoCompleteTextView editText;
    public boolean recentlyToggled;
    public long lastToggleTime = Long.MAX_VALUE;

    public DropdownMenuEndIconDelegate(AutoCompleteTextView editText) {
        this.editText = editText;
    }

    public void toggle() {
        if (recentlyToggled) {
            recentlyToggled = false;
            return;
        }
        if (editText.isPopupShowing()) editText.dismissDropDown();
        else editText.showDropDown();
    }
}
