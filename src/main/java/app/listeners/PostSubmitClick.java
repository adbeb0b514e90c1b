/*
 * Click listener on the add-post screen: indexes 0 and 1 only navigate, while the submit path
 * checks the name and poetry fields, builds a pending Note_Categories record and writes it to a
 * new Firestore document in the poetry collection. The write result is reported through
 * PostSubmitResultListener.
 */
package app.listeners;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.regex.Pattern;

import status.urdu.com.urdustatus.R;
import status.urdu.com.urdustatus.adapter.Note_Categories;
import status.urdu.com.urdustatus.addNewPost;
import status.urdu.com.urdustatus.myAllPost;

/**
 * actionIndex 0 opens myAllPost, 1 opens ActivityPostStatus, and any other value validates and submits
 * the form.
 */
public final class PostSubmitClick implements View.OnClickListener {
    public final int actionIndex;
    public final addNewPost activity;

    public PostSubmitClick(addNewPost activity, int actionIndex) {
        this.actionIndex = actionIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (actionIndex) {
            case 0 -> {
                activity.startActivity(new Intent(activity.getApplicationContext(), myAllPost.class));
            }
            case 1 -> {
                activity.startActivity(new Intent(activity.getApplicationContext(), status.urdu.com.urdustatus.ActivityPostStatus.class));
            }
            default -> {
                // document() creates the new id locally before validation, so a failed check just
                // drops the unused reference without any write.
                DocumentReference postRef = FirebaseFirestore.getInstance().collection(activity.getResources().getString(R.string.database_poetry)).document();

                String postName = activity.binding.nameInput.getText().toString();
                String postPoetry = activity.binding.poetryInput.getText().toString();

                // Checks run in order and only the first failing field gets an error.
                if (postName.trim().isEmpty()) {
                    activity.binding.nameInput.setError(activity.getResources().getString(R.string.enterName));
                } else if (postPoetry.trim().isEmpty()) {
                    activity.binding.poetryInput.setError(activity.getResources().getString(R.string.enterPoetry));
                } else if (postPoetry.length() < 30) {
                    activity.binding.poetryInput.setError(activity.getResources().getString(R.string.enterProperPoetry));
                } else if (Pattern.compile("^[a-zA-Z]+$").matcher(postPoetry).matches()) {
                    activity.binding.poetryInput.setError(activity.getResources().getString(R.string.enterUrduOnly));
                } else {
                    Toast toast = Toast.makeText(activity.getApplicationContext(), activity.getResources().getString(R.string.sendingApproval), Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();

                    Note_Categories newPost = new Note_Categories();
                    newPost.setName(postName);
                    newPost.setPoetry(postPoetry);
                    newPost.setPoetry_status_note("Pending..");
                    // A new post starts unapproved: pending status note, empty suggestion, false
                    // status flag and the after-approval reason text.
                    newPost.setUser_suggestion("");
                    newPost.setReason(activity.getResources().getString(R.string.add_after_approval));
                    newPost.setUser_id(FirebaseAuth.getInstance().getUid());
                    // Storing the generated id in the record lets the document be found from its
                    // own data.
                    newPost.setDoc_id(postRef.getId());
                    newPost.setPoetry_status(false);
                    newPost.setVersion(activity.getResources().getString(R.string.post_version));

                    // Two separate listeners are registered; on failure the task fires onComplete
                    // with isSuccessful false and onFailure too, so two error toasts appear.
                    postRef.set(newPost)
                            .addOnCompleteListener(new PostSubmitResultListener(activity))
                            .addOnFailureListener(new PostSubmitResultListener(activity));
                }
            }
        }
    }
}
