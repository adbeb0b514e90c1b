/*
 * Reports the outcome of a post write on the add-post screen: success clears the poetry field and
 * shows a centred long toast, failure shows an error toast.
 */
package app.listeners;

import android.view.Gravity;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import status.urdu.com.urdustatus.R;
import status.urdu.com.urdustatus.addNewPost;

public final class PostSubmitResultListener implements OnCompleteListener, OnFailureListener {

    public final addNewPost activity;

    public PostSubmitResultListener(addNewPost activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful()) {
            // Only the poetry field is cleared; the name stays for the next post.
            activity.binding.poetryInput.setText("");
            Toast toast = Toast.makeText(activity.getApplicationContext(), activity.getResources().getString(R.string.sendingToAdminForFinal), Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            return;
        }

        Toast.makeText(activity.getApplicationContext(), "Error", Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onFailure(Exception e) {
        // The exception's toString is appended, so the toast shows its class and message.
        Toast.makeText(activity.getApplicationContext(), "Error" + e, Toast.LENGTH_SHORT).show();
    }
}
