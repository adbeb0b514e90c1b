package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.regex.Pattern;

import status.urdu.com.urdustatus.R;
import status.urdu.com.urdustatus.adapter.Note_Categories;
import status.urdu.com.urdustatus.addNewPost;
import status.urdu.com.urdustatus.myAllPost;
import status.urdu.com.urdustatus.myPostStatus;

/**
 * actionIndex 0 opens myAllPost, 1 opens myPostStatus, and any other value validates and submits
 * the form.
 */
public final class PostSubmitClick implements View.OnClickListener {
    public final int actionIndex;
    public final addNewPost post;

    public PostSubmitClick(addNewPost post, int actionIndex) {
        this.actionIndex = actionIndex;
        this.post = post;
    }

    @Override
    public final void onClick(View view) {
        switch (actionIndex) {
            case 0 -> {
                int defaultValue = addNewPost.DEFAULT_VALUE;
                post.getClass();
                post.startActivity(new Intent(post.getApplicationContext(), myAllPost.class));
            }
            case 1 -> {
                int defaultValue = addNewPost.DEFAULT_VALUE;
                post.getClass();
                post.startActivity(new Intent(post.getApplicationContext(), status.urdu.com.urdustatus.ActivityPostStatus.class));
            }
            default -> {
                int defaultValue = addNewPost.DEFAULT_VALUE;
                // A new document reference is made on every submit click, before validation; it is
                // written only when all checks pass.
                DocumentReference docId = FirebaseFirestore.getInstance().collection(post.getResources().getString(R.string.database_poetry)).document();

                String postName = ((EditText) post.binding.nameInput).getText().toString();
                String postPoetry = ((EditText) post.binding.poetryInput).getText().toString();

                // Checks run in order and only the first failure gets an error. Length counts
                // untrimmed characters, so 29 characters, spaces included, are refused. The
                // pattern refuses text made only of ASCII letters; a single space or digit lets it
                // through.
                if (postName.trim().isEmpty()) {
                    ((EditText) post.binding.nameInput).setError(post.getResources().getString(R.string.enterName));
                } else if (postPoetry.trim().isEmpty()) {
                    ((EditText) post.binding.poetryInput).setError(post.getResources().getString(R.string.enterPoetry));
                } else if (postPoetry.length() < 30) {
                    ((EditText) post.binding.poetryInput).setError(post.getResources().getString(R.string.enterProperPoetry));
                } else if (Pattern.compile("^[a-zA-Z]+$").matcher(postPoetry).matches()) {
                    ((EditText) post.binding.poetryInput).setError(post.getResources().getString(R.string.enterUrduOnly));
                } else {
                    Toast toast2 = Toast.makeText(post.getApplicationContext(), post.getResources().getString(R.string.sendingApproval), Toast.LENGTH_LONG);
                    toast2.setGravity(17, 0, 0);
                    toast2.show();

                    // New posts start as "Pending.." with poetry_status false and an empty
                    // user_suggestion.
                    Note_Categories category = new Note_Categories();
                    category.setName(postName);
                    category.setPoetry(postPoetry);
                    category.setPoetry_status_note("Pending..");
                    category.setUser_suggestion("");
                    category.setReason(post.getResources().getString(R.string.add_after_approval));
                    category.setUser_id(FirebaseAuth.getInstance().getUid());
                    category.setDoc_id(docId.getId());
                    category.setPoetry_status(false);
                    category.setVersion(post.getResources().getString(R.string.post_version));

                    // On failure both listeners fire, so the user sees two error toasts.
                    docId.set(category)
                            .addOnCompleteListener(new PostSubmitResultListener(post))
                            .addOnFailureListener(new PostSubmitResultListener(post));
                }
            }
        }
    }
}
