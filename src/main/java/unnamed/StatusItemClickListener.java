/*
 * Answers a tap on any ActivityPostStatus row, whatever its position or action, with the same
 * short toast.
 */
package unnamed;

import android.widget.Toast;

import status.urdu.com.urdustatus.ActivityPostStatus;

/** A tap on a post-status row; like TaskDispatcher.onItemClick, it only toasts. */
public final class StatusItemClickListener implements PoemListAdapter.ItemClickListener {
    public final ActivityPostStatus activity;

    public StatusItemClickListener(ActivityPostStatus activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, int action) {
        // The toast is made with the application context, not the activity itself.
        Toast.makeText(activity.getApplicationContext(), "Check Status", Toast.LENGTH_SHORT).show();
    }
}
