// Stand-in for a TextInputLayout end-icon delegate's holder of its layout (shrunk library code).
package holders;

import com.google.android.material.textfield.TextInputLayout;

public class InputLayoutHolder {
    public final TextInputLayout inputLayout;

    public InputLayoutHolder(TextInputLayout inputLayout) {
        this.inputLayout = inputLayout;
    }
}
