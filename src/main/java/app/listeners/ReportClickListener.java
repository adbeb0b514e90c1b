/*
 * One class serves two buttons on the report screen, picked by action: 0 closes the activity and
 * any other value tries to submit. Submitting needs a checked reason and non-blank details. It
 * builds a Note_Report from the post fields stored on the activity, plus the reason, details and
 * reporter id. It writes the report to a new document in the report collection, and TaskDispatcher
 * with code 7 handles completion.
 */
package app.listeners;

import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import app.dispatch.TaskDispatcher;

import status.urdu.com.urdustatus.R;
import status.urdu.com.urdustatus.adapter.Note_Report;
import status.urdu.com.urdustatus.postReportActivity;

public final class ReportClickListener implements View.OnClickListener {

    /**
     * Fixed at construction; 0 means close, and every other value means submit.
     */
    public final int action;

    public final postReportActivity activity;

    public ReportClickListener(postReportActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                activity.finish();
                break;
            default:
                // -1 from getCheckedRadioButtonId means no reason is checked, so only a prompt is
                // shown.
                if (((RadioGroup) activity.binding.e).getCheckedRadioButtonId() == -1) {
                    Toast.makeText(activity,"Please Select a Option.", Toast.LENGTH_SHORT).show();
                } else {
                    // This toast appears as soon as a reason is checked, before the details field
                    // is validated.
                    Toast customToast = Toast.makeText(activity.getApplicationContext(), activity.getResources().getString(R.string.sendingToAdmin), Toast.LENGTH_LONG);
                    customToast.setGravity(Gravity.CENTER, 0, 0);
                    customToast.show();
                    // With no signed-in user, the reporter id falls back to the textNil string.
                    String userUid = FirebaseAuth.getInstance().getCurrentUser() != null ? FirebaseAuth.getInstance()
                                                                                          .getCurrentUser().getUid() : activity.getResources().getString(R.string.textNil);
                    // selectedRadio is the button stored by ReasonCheckedListener when the reason
                    // was picked.
                    String reason = activity.selectedRadio.getText().toString();
                    String userDetails = ((EditText) activity.binding.d).getText().toString();
                    // Trimming makes whitespace-only details count as empty, which sets an error
                    // on the field and sends nothing.
                    if (userDetails.trim().isEmpty()) {
                        ((EditText) activity.binding.d).setError(activity.getString(R.string.enter_details_here));
                    } else {
                        Note_Report report = new Note_Report();
                        report.setName(activity.reportedUserName);
                        report.setDoc_id(activity.docId);
                        report.setPoetry(activity.poetry);
                        report.setUser_id(activity.userId);
                        report.setUser_suggestion(activity.suggestion);
                        report.setReason_options(reason);
                        report.setDetails(userDetails);
                        report.setUserid(userUid);
                        FirebaseFirestore.getInstance().collection(activity.getResources().getString(R.string.report)).document().set(report)
                                .addOnCompleteListener(new TaskDispatcher(activity, 7));
                    }
                }
                break;
        }
    }
}
