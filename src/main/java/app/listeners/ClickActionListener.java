/*
 * Turns one click into one of six actions, chosen by the integer code fixed at construction. The
 * stored target is cast to the type that code expects: noInternet, MaterialDatePicker,
 * InputLayoutHolder, or one of three text-field end-icon delegates. A code paired with the wrong
 * target type throws ClassCastException on the first click.
 */
package app.listeners;

import android.content.Intent;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.datepicker.MaterialDatePicker;

import holders.InputLayoutHolder;

import status.urdu.com.urdustatus.MainActivity;
import status.urdu.com.urdustatus.noInternet;

import com.google.android.material.textfield.ClearTextEndIconDelegate;
import com.google.android.material.textfield.PasswordToggleEndIconDelegate;
import com.google.android.material.textfield.DropdownMenuEndIconDelegate;

public final class ClickActionListener implements View.OnClickListener {
    public final Object target;
    public final int action;

    public ClickActionListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        // Codes 0 to 4 are matched explicitly, and every other value, negatives included, runs the
        // password toggle in default.
        switch(action){
            case 0:
                ((noInternet) target).startActivity(new Intent(((noInternet) target).
                        getApplicationContext(), MainActivity.class));
                ((noInternet) target).finish();
                break;
            case 1:
                MaterialDatePicker dialog = (MaterialDatePicker) target;
                dialog.
                    dismiss();
                break;
            case 2:
                ((InputLayoutHolder) target).inputLayout.setError(null);
                break;
            case 3:
                ClearTextEndIconDelegate input = (ClearTextEndIconDelegate) target;
                // The field is cleared and refreshState runs only when the delegate has an
                // editText; a null Editable skips the clear but still refreshes.
                if(input.editText != null) { Editable text = input.editText.getText();
                    if(text != null) { text.clear();
                    }
                    input.refreshState();
                }
                break;
            case 4:
                ((DropdownMenuEndIconDelegate) target).toggle();
                break;
            default:
                PasswordToggleEndIconDelegate field = ((PasswordToggleEndIconDelegate) target);
                TextView editText = field.editText;
                // The cursor position is read before the transformation swap and restored after
                // it; -1 means there is no selection, so restoring is skipped.
                if (editText != null) { int selection = editText.getSelectionEnd();
                    // The field counts as masked only when its current method is a
                    // PasswordTransformationMethod, so each click flips between that method and
                    // none.
                    boolean isMasked = field.editText != null &&
                            field.editText.getTransformationMethod() instanceof PasswordTransformationMethod;
                    if (isMasked) {
                        field.editText.setTransformationMethod(null);
                    } else {
                        field.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selection >= 0) {
                        field.editText.setSelection(selection);
                    }
                    field.refreshState();
                }
        }
    }
}
