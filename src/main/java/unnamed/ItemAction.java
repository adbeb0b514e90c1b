package unnamed;

import status.urdu.com.urdustatus.ActivityOnlineCategory;

/** One row action of ActivityOnlineCategory: 1 favourite, any other the image editor. */
public final class ItemAction {
    /**
     * 1 means favourite; any other value means the image editor.
     */
    public final int action;
    public final ActivityOnlineCategory context;

    public ItemAction(int action, ActivityOnlineCategory context) {
        this.action = action;
        this.context = context;
    }
}
