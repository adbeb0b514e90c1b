/*
 * Holds the root layout and the name and poetry inputs of the add-post screen, together with a
 * type tag. The constructor only stores what it is given, so nulls pass through unchecked.
 */
package app.ads;

import android.widget.EditText;
import android.widget.RelativeLayout;

/**
 * The view binding of activity_add_new_post (type tells which layout built the holder): the root
 * and the two inputs that PostSubmitClick reads.
 */
public final class AddNewPostBinding {
    public final RelativeLayout rootView;
    public final EditText nameInput;
    public final EditText poetryInput;
    /**
     * Stored only; nothing in this class reads it.
     */
    public final int type;

    public AddNewPostBinding(RelativeLayout rootView, EditText nameInput, EditText poetryInput, int type) {
        this.rootView = rootView;
        this.nameInput = nameInput;
        this.poetryInput = poetryInput;
        this.type = type;
    }
}
