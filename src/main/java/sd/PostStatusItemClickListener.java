/*
 * Shows a fixed "Check Status" toast for any row tapped in Activity_myPostStatus.
 */
package sd;

import android.widget.Toast;

import status.urdu.com.urdustatus.Activity_myPostStatus;
import status.urdu.com.urdustatus.adapter.adapterPostStatus;

/** A tap on an Activity_myPostStatus row; like TaskDispatcher.onItemClick, it only toasts. */
public final class PostStatusItemClickListener implements adapterPostStatus.OnItemClickListener {
    public final Activity_myPostStatus activity;
    public final int kind;

    public PostStatusItemClickListener(Activity_myPostStatus activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onItemClick(int position) {
        // The message is a literal string, not a string resource, so it is not translated.
        Toast.makeText(activity.getApplicationContext(), "Check Status", Toast.LENGTH_SHORT).show();
    }
}
