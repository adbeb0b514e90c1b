/*
 * Forwards a row action from ActivityMyAllPost's list to its static handleItemAction, wrapping the
 * code in a PostActionEvent.
 */
package unnamed;

import android.app.Activity;

import status.urdu.com.urdustatus.ActivityMyAllPost;

/** ActivityMyAllPost's row-action callback: hands each action to ActivityMyAllPost.handleItemAction. */
public final class PostActionHandler {
    /**
     * Typed as Activity and cast back in onAction; the constructor only accepts ActivityMyAllPost,
     * so that cast cannot fail.
     */
    public final Activity activity;

    public PostActionHandler(ActivityMyAllPost activity) {
        this.activity = activity;
    }

    public void onAction(int position, int action) {
        ActivityMyAllPost.handleItemAction((ActivityMyAllPost) activity, position, new PostActionEvent(action, this));
    }
}
