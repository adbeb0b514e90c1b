/*
 * Reacts to a report reason being picked: it stores the checked radio button in
 * activity.selectedRadio, reveals the details field, and toasts the reason's label.
 * ReportClickListener later reads selectedRadio and that field when sending.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Toast;

import status.urdu.com.urdustatus.postReportActivity;

public final class ReasonCheckedListener implements RadioGroup.OnCheckedChangeListener {

    public final postReportActivity activity;

    public ReasonCheckedListener(postReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        activity.selectedRadio = activity.findViewById(checkedId);
        ((EditText) activity.binding.d).setVisibility(View.VISIBLE);
        Toast.makeText(activity.getBaseContext(), activity.selectedRadio.getText(), Toast.LENGTH_SHORT).show();
    }
}
