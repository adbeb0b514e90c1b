/*
 * Opens postReportActivity with the extras the category list's report button sends and submits the
 * form. A sent report needs a checked reason and non-blank details; it then writes one document to
 * the report collection holding those extras, the reason's label, the details and the reporter's
 * uid, shows a toast and finishes. A missing reason only toasts, and blank details set an error on
 * the field and write nothing.
 */
package status.urdu.com.urdustatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.google.firebase.firestore.DocumentSnapshot;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** postReportActivity: a reason and details send a Note_Report; a missing one shows its error. */
public class ReportTest extends ScreenTestBase {
    /**
     * Builds the same extras PostActionsTest expects the report button to send.
     */
    private static postReportActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), postReportActivity.class)
                .putExtra("User_name", "poet a").putExtra("User_poetry", "poem a").putExtra("User_doc_id", "a")
                .putExtra("User_user_id", "u1").putExtra("User_user_suggestion", "cat");
        return start(postReportActivity.class, intent);
    }

    @Test
    public void reasonAndDetailsSendTheReportAndClose() {
        String uid = signIn();
        postReportActivity activity = open();
        ((RadioButton) activity.findViewById(R.id.reasonOther)).setChecked(true);
        EditText details = activity.findViewById(R.id.customText);
        assertEquals(View.VISIBLE, details.getVisibility());
        details.setText("copied from a book");
        activity.findViewById(R.id.btnSendReport).performClick();
        idle();
        // The report collection starts empty after reset, so the first document is this report.
        DocumentSnapshot report = read("report").get(0);
        assertEquals("poet a", report.getString("name"));
        assertEquals("poem a", report.getString("poetry"));
        assertEquals("a", report.getString("doc_id"));
        assertEquals("u1", report.getString("user_id"));
        assertEquals("cat", report.getString("user_suggestion"));
        // The reason is stored as the radio button's label, read from the view so the test follows
        // the layout's text.
        assertEquals(((RadioButton) activity.findViewById(R.id.reasonOther)).getText().toString(), report.getString("reason_options"));
        assertEquals("copied from a book", report.getString("details"));
        // userid holds the reporter, while user_id keeps the poem's author "u1".
        assertEquals(uid, report.getString("userid"));
        assertEquals(activity.getString(R.string.reportPostMsg), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noReasonOrNoDetailsShowsTheErrorAndSendsNothing() {
        postReportActivity activity = open();
        // With no reason checked, the button only toasts.
        activity.findViewById(R.id.btnSendReport).performClick();
        assertEquals("Please Select a Option.", ShadowToast.getTextOfLatestToast());
        ((RadioButton) activity.findViewById(R.id.reasonWrong)).setChecked(true);
        ((EditText) activity.findViewById(R.id.customText)).setText("  ");
        activity.findViewById(R.id.btnSendReport).performClick();
        idle();
        assertEquals(activity.getString(R.string.enter_details_here), ((EditText) activity.findViewById(R.id.customText)).getError().toString());
        // Neither failed attempt may write a report or finish the screen.
        assertEquals(0, read("report").size());
        assertFalse(activity.isFinishing());
    }
}
