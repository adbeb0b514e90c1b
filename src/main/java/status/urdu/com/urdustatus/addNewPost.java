/*
 * Builds the screen for submitting a post, but only after checking that every required child view
 * exists in the inflated layout. Once all checks pass, it creates the binding, shows the layout,
 * and wires the toolbar and three buttons. If a view is missing, onCreate throws a
 * NullPointerException that names that view's resource, so the layout is never shown half-bound.
 */
package status.urdu.com.urdustatus;

import app.adapters.InsetsAdapter;

import app.ads.AddNewPostBinding;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBindings;

import app.listeners.PostSubmitClick;

import androidx.appcompat.app.AppCompatActivity;

import androidx.core.view.ViewCompat;

public class addNewPost extends AppCompatActivity {

    public AddNewPostBinding binding;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Request transparent system bars
        EdgeToEdge.enable(this); // Enables Edge-to-Edge
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            getWindow().setNavigationBarContrastEnforced(false); // Ensure nav bar is transparent (For API 29+)
        }
        // EdgeToEdge.enable and the navigation bar setting run before super.onCreate.
        // setNavigationBarContrastEnforced exists only from API 29, hence the version check.
        super.onCreate(savedInstanceState);

        View root = getLayoutInflater().inflate(R.layout.activity_add_new_post, null, false);
        // Bind the required views; the first one missing is reported below
        int missingId = R.id.RelatedLayoutTop;
        // missingId is set to each view's ID just before that view is looked up, so a break leaves
        // the ID of the first missing view. For example, if btnSendPoetry is absent, missingId
        // holds R.id.btnSendPoetry when control reaches the throw.
        bind:
        {
            if ((LinearLayout) ViewBindings.findChildViewById(root, R.id.RelatedLayoutTop) == null) break bind;
            // The cast assumes the layout's root is a RelativeLayout; any other root type throws
            // ClassCastException here.
            RelativeLayout rootLayout = (RelativeLayout) root;
            missingId = R.id.btnAllPost;
            if ((Button) ViewBindings.findChildViewById(root, R.id.btnAllPost) == null) break bind;
            missingId = R.id.btnPostStatus;
            if ((Button) ViewBindings.findChildViewById(root, R.id.btnPostStatus) == null) break bind;
            missingId = R.id.btnSendPoetry;
            if ((Button) ViewBindings.findChildViewById(root, R.id.btnSendPoetry) == null) break bind;
            missingId = R.id.personName;
            EditText personName = (EditText) ViewBindings.findChildViewById(root, R.id.personName);
            if (personName == null) break bind;
            missingId = R.id.textPoetry;
            EditText textPoetry = (EditText) ViewBindings.findChildViewById(root, R.id.textPoetry);
            if (textPoetry == null) break bind;
            missingId = R.id.toolbar;
            if ((Toolbar) ViewBindings.findChildViewById(root, R.id.toolbar) == null) break bind;

            // Both EditText fields passed to the binding were checked above and are non-null here.
            binding = new AddNewPostBinding(rootLayout, personName, textPoetry, 14);
            setContentView(rootLayout);

            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().U();
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
            // These lookups find views because the same IDs passed the checks above.
            Button btnAllPost=(Button)findViewById(R.id.btnAllPost);
            Button btnPostStatus=(Button)findViewById(R.id.btnPostStatus);
            Button btnSendPoetry=(Button)findViewById(R.id.btnSendPoetry);
            // Each button gets a PostSubmitClick holding this activity and a different int: 0, 1
            // or 2.
            btnAllPost.setOnClickListener(new PostSubmitClick(this, 0));
            btnPostStatus.setOnClickListener(new PostSubmitClick(this, 1));
            btnSendPoetry.setOnClickListener(new PostSubmitClick(this, 2));

            // Apply dynamic insets for Edge-to-Edge UI
            View rootView = findViewById(R.id.addNewPost);
            ViewCompat.setOnApplyWindowInsetsListener(rootView, new InsetsAdapter(12));
            // Returning here skips the throw below, which is reached only through a break.
            return;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }
}
