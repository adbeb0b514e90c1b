// Stand-in for Material's password-toggle end-icon delegate (shrunk library code): the icon is checked while the
// password shows.
package input;

import android.text.method.PasswordTransformationMethod;
import android.widget.CheckedTextView;
import android.widget.EditText;

public class PasswordField {
    public EditText editText;
    public final CheckedTextView endIcon;

    public PasswordField(EditText editText, CheckedTextView endIcon) {
        this.editText = editText;
        this.endIcon = endIcon;
    }

    public void refreshState() {
        endIcon.setChecked(editText != null && !(editText.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
