/*
 * Handles a failed page query for the myAllPost screen by undoing what the page request started.
 * It clears isLoading so NearEndScrollListener can try again, hides the progress bar and reports
 * the exception to Crashlytics. The list and cursor are left unchanged.
 */
package com.google.firebase.messaging;

import android.view.View;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import status.urdu.com.urdustatus.Activity_myAllPost;

/**
 * The app's own page-failure listener (merged into this package by the shrinker; kind 29:
 * Activity_myAllPost): clears the loading flag, hides the progress and records the error.
 */
public final class PostPageFailureListener implements OnFailureListener {
    public final Object activity;
    public final int kind;

    public PostPageFailureListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) {
        // kind is not checked; target is always cast to Activity_myAllPost.
        Activity_myAllPost posts = (Activity_myAllPost) activity;
        posts.isLoading = false;
        posts.binding.progressBar.setVisibility(View.GONE);
        FirebaseCrashlytics.getInstance().recordException(e);
    }
}
