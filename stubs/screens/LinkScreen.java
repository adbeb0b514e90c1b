// Stand-in for a FirebaseUI screen with a text field (email-link / phone fragment).
package screens;

import android.widget.EditText;

public class LinkScreen {
    public EditText textField;
}
