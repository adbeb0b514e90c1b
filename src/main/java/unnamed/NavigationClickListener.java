/*
 * Handles back and close clicks for the app's screens and dialogs. The target must be a Dialog for
 * kind 0 and an Activity for any other kind; otherwise the cast throws ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * The app's back and close clicks (merged by the shrinker): kind 0 dismisses a Dialog; every
 * other kind finishes its Activity (1 MyAllPost, 2 OfflineCategory, 3 OnlineCategory,
 * 4 PostStatus, 5 QA).
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public NavigationClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            ((Dialog) target).dismiss();
        } else {
            ((Activity) target).finish();
        }
    }
}
