/*
 * Shows a form for reporting a post: it inflates the layout, binds its views by hand and throws if
 * any required view is absent. Once every view is found, it sets the content, attaches
 * ReportClickListener to the Cancel and Send buttons and ReasonCheckedListener to the radio group,
 * each receiving this activity. It copies the reported post's details from the Intent extras into
 * public fields, but only when all five extras are present.
 */
package status.urdu.com.urdustatus;

import app.adapters.InsetsAdapter;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;

import androidx.viewbinding.ViewBindings;

import app.listeners.ReportClickListener;
import app.listeners.ReasonCheckedListener;

import com.google.firebase.messaging.w_2;

import androidx.appcompat.app.AppCompatActivity;

import androidx.core.view.ViewCompat;

public class postReportActivity extends AppCompatActivity {
    public static final int defaultValue = 0;

    // ViewBinding for activity layout
    public w_2 binding;

    // Selected reporting reason radio button
    public RadioButton selectedRadio;

    // Data of reported content
    public String reportedUserName;
    public String poetry;
    public String docId;
    public String userId;
    public String suggestion;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);

        // Bind the layout's views; fail if one of them is missing
        View root = getLayoutInflater().inflate(R.layout.activity_post_report, null, false);
        // missingId always holds the id about to be checked, so the exception at the end names the
        // first view that was not found. For example, if btnCancel exists but btnSendReport does
        // not, the message names btnSendReport.
        int missingId = R.id.btnCancel;
        Button cancelButton = (Button) ViewBindings.findChildViewById(root, R.id.btnCancel);
        if (cancelButton != null) {
            missingId = R.id.btnSendReport;
            Button sendButton = (Button) ViewBindings.findChildViewById(root, R.id.btnSendReport);
            if (sendButton != null) {
                missingId = R.id.customText;
                EditText customText = (EditText) ViewBindings.findChildViewById(root, R.id.customText);
                if (customText != null) {
                    missingId = R.id.radioGroup;
                    RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(root, R.id.radioGroup);
                    if (radioGroup != null) {
                        // The layout's root must be a ScrollView, or this cast fails with a
                        // ClassCastException.
                        ScrollView scrollView = (ScrollView) root;
                        missingId = R.id.textHeader;
                        // The header only has to exist; it is not kept anywhere.
                        if ((TextView) ViewBindings.findChildViewById(root, R.id.textHeader) != null) {
                            binding = new w_2(scrollView, cancelButton, sendButton, customText, radioGroup, 6);
                            // The content is set only after every required view has been found.
                            setContentView(scrollView);

                            // Get the currently selected radio button
                            selectedRadio = findViewById(((RadioGroup) binding.e).getCheckedRadioButtonId());

                            // Handle Cancel button click
                            ((Button) binding.b).setOnClickListener(new ReportClickListener(this, 0));

                            // Handle Send Report button click
                            ((Button) binding.c).setOnClickListener(new ReportClickListener(this, 1));

                            // All five extras must be present; if any one is missing, none are
                            // read and all five fields stay null.
                            if (getIntent().hasExtra(getResources().getString(R.string.user_name)) &&
                                    getIntent().hasExtra(getResources().getString(R.string.user_poetry)) &&
                                    getIntent().hasExtra(getResources().getString(R.string.user_doc_id)) &&
                                    getIntent().hasExtra(getResources().getString(R.string.user_user_id)) &&
                                    getIntent().hasExtra(getResources().getString(R.string.user_user_suggestion))) {
                                reportedUserName = getIntent().getStringExtra(getResources().getString(R.string.user_name));
                                poetry = getIntent().getStringExtra(getResources().getString(R.string.user_poetry));
                                docId = getIntent().getStringExtra(getResources().getString(R.string.user_doc_id));
                                userId = getIntent().getStringExtra(getResources().getString(R.string.user_user_id));
                                suggestion = getIntent().getStringExtra(getResources().getString(R.string.user_user_suggestion));
                            }

                            // Associate ReasonCheckedListener with the radio group
                            ((RadioGroup) binding.e).setOnCheckedChangeListener(new ReasonCheckedListener(this));

                            ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.reportActivity), new InsetsAdapter(20));
                            // Returning here skips the exception below, which is reached only when
                            // a view lookup failed.
                            return;
                        }
                    }
                }
            }
        }
        // getResourceName returns the full "package:type/name" form, which makes the message
        // readable.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
