// Stand-in for com.google.android.material.snackbar.Snackbar: a message bar shown at the bottom of the
// nearest CoordinatorLayout or content frame, removed after its duration.
package com.google.android.material.snackbar;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class Snackbar {
    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;

    public final SnackbarLayout view;
    private final ViewGroup parent;
    private final int duration;

    public static class SnackbarLayout extends FrameLayout {
        int animationMode;

        SnackbarLayout(Context context) {
            super(context);
        }

        /**
         * Only stores the mode; nothing animates in this stub, whereas Material slides or fades
         * the bar in and out according to it.
         */
        public void setAnimationMode(int mode) {
            animationMode = mode;
        }
    }

    private Snackbar(ViewGroup parent, CharSequence text, int duration) {
        this.parent = parent;
        this.duration = duration;
        Context context = parent.getContext();
        float dp = context.getResources().getDisplayMetrics().density;
        view = new SnackbarLayout(context);
        view.setBackgroundColor(0xFF323232);
        TextView message = new TextView(context);
        message.setText(text);
        message.setTextColor(0xFFFFFFFF);
        message.setPadding((int) (16 * dp), (int) (14 * dp), (int) (16 * dp), (int) (14 * dp));
        view.addView(message);
    }

    public static Snackbar make(View view, CharSequence text, int duration) {
        ViewGroup fallback = null;
        View current = view;
        while (current != null) {
            if (current instanceof CoordinatorLayout) return new Snackbar((ViewGroup) current, text, duration);
            if (current instanceof FrameLayout && current.getId() == android.R.id.content) {
                return new Snackbar((ViewGroup) current, text, duration);
            }
            if (current instanceof FrameLayout) fallback = (ViewGroup) current;
            current = current.getParent() instanceof View ? (View) current.getParent() : null;
        }
        if (fallback == null) throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        return new Snackbar(fallback, text, duration);
    }

    /**
     * Adds the bar straight to the parent and schedules its removal, with no queue or animation;
     * Material routes show through a shared manager so only one snackbar is on screen at a time.
     */
    public void show() {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        if (view.getParent() == null) parent.addView(view, lp);
        if (duration != LENGTH_INDEFINITE) view.postDelayed(this::dismiss, duration == LENGTH_SHORT ? 1500 : duration == LENGTH_LONG ? 2750 : duration);
    }

    /**
     * Removes the view at once, with no exit animation and no dismiss callbacks.
     */
    public void dismiss() {
        if (view.getParent() == parent) parent.removeView(view);
    }
}
