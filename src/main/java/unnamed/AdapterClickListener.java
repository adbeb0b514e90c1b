/*
 * Sends the taps on ActivityOnlineCategory's rows to the right handler. Copy is handled here by
 * reading the row from the screen's list. Every other action is wrapped in an ItemAction and
 * passed to the screen's static handleItemClick.
 */
package unnamed;

import status.urdu.com.urdustatus.ActivityOnlineCategory;
import status.urdu.com.urdustatus.adapter.NoteCategories;

/**
 * ActivityOnlineCategory's row actions (kind 3): 0 image editor, 1 favourite, 2 copy. Copy goes
 * to copyToClipboard; the others to handleItemClick.
 */
public final class AdapterClickListener implements PoemListAdapter.ItemClickListener {
    public static final int ACTION_COPY = 2;
    public final ActivityOnlineCategory activity;
    public final int kind;

    public AdapterClickListener(ActivityOnlineCategory activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onItemClick(int position, int action) {
        if (action == ACTION_COPY) {
            // The position is checked against the list and the row's type is tested, because the
            // list can hold rows that are not NoteCategories. In that case the tap is ignored.
            if (position >= 0 && position < activity.categoryList.size()
                    && activity.categoryList.get(position) instanceof NoteCategories) {
                ActivityOnlineCategory.copyToClipboard(activity, ((NoteCategories) activity.categoryList.get(position)).getPoetry());
            }
            return;
        }
        ActivityOnlineCategory.handleItemClick(activity, position, new ItemAction(action, activity));
    }
}
