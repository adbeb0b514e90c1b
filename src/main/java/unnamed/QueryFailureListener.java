/*
 * Handles a failed page read for ActivityMyAllPost (kind 0) or ActivityQA (any other kind). It
 * resets the screen's loading flag so that the next scroll may retry, and hides the progress view
 * when the binding still exists. The exception is then reported to Crashlytics.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import status.urdu.com.urdustatus.ActivityMyAllPost;
import status.urdu.com.urdustatus.ActivityQA;

/**
 * Page-failure listener (merged by the shrinker; kind 0 ActivityMyAllPost, 1 ActivityQA): clears
 * the loading flag, hides the progress and records the error.
 */
public final class QueryFailureListener implements OnFailureListener {
    public final Object activity;
    public final int kind;

    public QueryFailureListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) {
        if (kind == 0) {
            ActivityMyAllPost posts = (ActivityMyAllPost) activity;
            posts.isLoading = false;
            // binding may already be null when the read fails; the loading flag is reset either
            // way.
            if (posts.binding != null) posts.binding.progressIndicator.setVisibility(View.GONE);
        } else {
            ActivityQA qa = (ActivityQA) activity;
            qa.loading = false;
            if (qa.binding != null) qa.binding.progressBar.setVisibility(View.GONE);
        }
        FirebaseCrashlytics.getInstance().recordException(e);
    }
}
