/*
 * Routes one click to a close action chosen by kind: either dismissing the stored dialog or
 * finishing the stored activity.
 */
package com.google.android.material.datepicker;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * The app's own close clicks (merged into this package by the shrinker): kind 6 dismisses a
 * Dialog (Activity_img's text dialog), kind 7 finishes an Activity (Activity_myAllPost's back).
 */
public final class CloseClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public CloseClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // Only 6 selects the dialog. Every other kind casts target to Activity, so a target whose
        // type does not match its kind throws ClassCastException on click.
        if (kind == 6) {
            ((Dialog) target).dismiss();
        } else {
            ((Activity) target).finish();
        }
    }
}
