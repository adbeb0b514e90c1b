/*
 * Opens ActivityImg's text-edit dialog, preloaded with the text view's current contents, when the
 * view is tapped.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import status.urdu.com.urdustatus.ActivityImg;

/** A tap on ActivityImg's poem opens the text dialog with the current text. */
public final class PosterClickListener implements View.OnClickListener {
    public final int kind;
    public final ActivityImg activity;
    public final TextView text;

    public PosterClickListener(int kind, ActivityImg activity, TextView text) {
        this.kind = kind;
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        // The text is read at click time, not at construction, so edits made since then are
        // carried into the dialog.
        activity.showEditTextDialog(text.getText().toString());
    }
}
