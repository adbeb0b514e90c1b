/*
 * Opens the text dialog when the poem is tapped, seeded with the text of the view given at
 * construction rather than the clicked view.
 */
package listeners;

import android.view.View;
import android.widget.TextView;

import status.urdu.com.urdustatus.Activity_img;

/** A tap on Activity_img's poem opens the text dialog with the current text. */
public final class PoetryClickListener implements View.OnClickListener {
    public final int index;
    public final Activity_img activity;
    /**
     * Must be a TextView; onClick casts it.
     */
    public final View view;

    public PoetryClickListener(int index, Activity_img activity, View view) {
        this.index = index;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        activity.showEditTextDialog(((TextView) view).getText().toString());
    }
}
