// Stand-in for Material's dropdown-menu end-icon delegate (shrunk library code): a tap shows or hides the dropdown.
package input;

import android.widget.AutoCompleteTextView;

public class TapGestureState {
    public final AutoCompleteTextView editText;
    public boolean recentlyToggled;
    public long lastToggleTime = Long.MAX_VALUE;

    public TapGestureState(AutoCompleteTextView editText) {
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
