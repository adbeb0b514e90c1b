/*
 * Serves as both the row-click listener and the failure listener for Activity_questionAnswer's
 * page loads. A row tap does nothing. A failed page clears the loading flag so another load can
 * start, hides the indicator, and records the exception with Crashlytics.
 */
package sd;

import android.view.View;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import status.urdu.com.urdustatus.Activity_questionAnswer;
import status.urdu.com.urdustatus.adapter.adapterQA;

/**
 * Activity_questionAnswer's row-click and page-failure listener (merged by the shrinker). A row
 * tap has no action; a failed page clears the loading flag, hides the progress and is recorded.
 */
public final class QuestionAnswerListener implements adapterQA.OnItemClickListener, OnFailureListener {
    public final Activity_questionAnswer activity;

    public QuestionAnswerListener(Activity_questionAnswer activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
    }

    @Override
    public void onFailure(Exception e) {
        activity.isLoading = false;
        ((CircularProgressIndicator) activity.binding.progressBar).setVisibility(View.GONE);
        FirebaseCrashlytics.getInstance().recordException(e);
    }
}
