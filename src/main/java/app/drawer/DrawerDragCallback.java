/*
 * Drag-helper callback that lets the user drag a DrawerLayout drawer horizontally. It captures
 * only views that pass the layout's n, b and h checks, and clamps them between fully hidden and
 * fully shown. As the view moves it reports the visible fraction to the layout. On release it
 * settles the drawer open or shut by fling direction, or, with zero horizontal velocity, by
 * whether more than half was on screen. Gravity 3 is treated as the left side and any other value
 * as the right.
 */
package app.drawer;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import app.ads.DispatchRunnable;
import app.chip.accessibility.DragHelper;

import signin.GoogleSignInHelper;

public final class DrawerDragCallback extends GoogleSignInHelper {
    /**
     * Must be assigned before drags begin, since onEdgeDragStarted, onViewDragStateChanged and
     * onViewReleased dereference it.
     */
    public DragHelper dragHelper;
    public final DrawerLayout drawerLayout;
    public final int gravity;
    public final DispatchRunnable peekRunnable;

    public DrawerDragCallback(final DrawerLayout drawerLayout, final int gravity) {
        this.drawerLayout = drawerLayout;
        // Built once, so each scheduleDrawerPeek posts the same runnable.
        this.peekRunnable = new DispatchRunnable(this, 16);
        this.gravity = gravity;
    }

    @Override
    public final int getViewHorizontalDragRange(final View view) {
        // Only views passing DrawerLayout.n get a drag range, equal to their full width; any other
        // view gets 0.
        if (DrawerLayout.n(view)) {
            return view.getWidth();
        }
        return 0;
    }

    @Override
    public final void onEdgeDragStarted(final int edgeFlags, final int pointerId) {
        final DrawerLayout drawerLayout = this.drawerLayout;
        View view;
        // Bit 1 of edgeFlags picks the gravity-3 drawer and any other edge picks the gravity-5
        // one. The drawer is captured only when h reports 0 for it.
        if ((edgeFlags & 0x1) == 0x1) {
            view = drawerLayout.findDrawerWithGravity(3);
        } else {
            view = drawerLayout.findDrawerWithGravity(5);
        }
        if (view != null && drawerLayout.h(view) == 0) {
            this.dragHelper.captureView(view, pointerId);
        }
    }

    @Override
    public final void scheduleDrawerPeek() {
        // Posts peekRunnable on the layout after 160 ms; each call adds another post.
        this.drawerLayout.postDelayed(this.peekRunnable, 160L);
    }

    @Override
    public final void onViewCaptured(final View view, final int pointerId) {
        ((DrawerLayoutParams)view.getLayoutParams()).isPeeking = false;
        int otherGravity;
        if (this.gravity == 3) {
            otherGravity = 5;
        } else {
            otherGravity = 3;
        }
        final DrawerLayout drawerLayout = this.drawerLayout;
        final View otherDrawer = drawerLayout.findDrawerWithGravity(otherGravity);
        if (otherDrawer != null) {
            drawerLayout.c(otherDrawer, true);
        }
    }

    @Override
    public final void onViewDragStateChanged(final int state) {
        this.drawerLayout.u(this.dragHelper.capturedView, state);
    }

    @Override
    public final void onViewPositionChanged(final View view, int left, final int top) {
        final int width = view.getWidth();
        final DrawerLayout drawerLayout = this.drawerLayout;
        // For the left-side drawer, left runs from -width to 0, so the visible part is left +
        // width. Otherwise it is layoutWidth - left. A 300 px drawer at left -75 shows 225 px, so
        // the offset is 0.75.
        final float leftVisible = (float)(left + width);
        float visibleWidth;
        if (drawerLayout.b(view, 3)) {
            visibleWidth = leftVisible;
        } else {
            visibleWidth = drawerLayout.getWidth() - left;
        }
        final float offset = visibleWidth / width;
        drawerLayout.r(view, offset);
        // the parameter is reused for the visibility flag
        if (offset == 0.0f) {
            // An offset of exactly 0 hides the view (INVISIBLE, 4); any visible part shows it
            // (VISIBLE, 0).
            left = 4;
        } else {
            left = 0;
        }
        view.setVisibility(left);
        drawerLayout.invalidate();
    }

    @Override
    public final void onViewReleased(final View view, final float xVelocity, final float yVelocity) {
        final int[] layoutAttrs = DrawerLayout.R;
        final float onScreen = ((DrawerLayoutParams)view.getLayoutParams()).onScreen;
        final int width = view.getWidth();
        final DrawerLayout drawerLayout = this.drawerLayout;
        int i;
        if (drawerLayout.b(view, 3)) {
            // The left drawer opens at 0 on a rightward fling, or at zero velocity with more than
            // half on screen; otherwise it settles at -width. The right drawer mirrors this,
            // opening at layoutWidth - width or closing at layoutWidth. For example, zero velocity
            // with onScreen 0.4 closes it.
            if (xVelocity > 0.0f || (xVelocity == 0.0f && onScreen > 0.5f)) {
                i = 0;
            }
            else {
                i = -width;
            }
        }
        else {
            final int width2 = drawerLayout.getWidth();
            if (xVelocity < 0.0f || (xVelocity == 0.0f && onScreen > 0.5f)) {
                i = width2 - width;
            }
            else {
                i = width2;
            }
        }
        // Keeping the current top makes the settle purely horizontal.
        this.dragHelper.settleAt(i, view.getTop());
        drawerLayout.invalidate();
    }

    @Override
    public final boolean tryCaptureView(final View view, final int pointerId) {
        // Capture needs all three conditions: n passes, b matches this callback's gravity, and h
        // reports 0.
        return DrawerLayout.n(view) && this.drawerLayout.b(view, this.gravity) && this.drawerLayout.h(view) == 0;
    }

    @Override
    public final int clampViewPositionHorizontal(final View view, final int left) {
        final DrawerLayout drawerLayout = this.drawerLayout;
        if (drawerLayout.b(view, 3)) {
            // The left range is [-width, 0] and the right range is [layoutWidth - width,
            // layoutWidth]. With a 1080 px layout and a 300 px drawer, the right drawer's left
            // edge is clamped to 780..1080.
            return Math.max(-view.getWidth(), Math.min(left, 0));
        }
        final int width = drawerLayout.getWidth();
        return Math.max(width - view.getWidth(), Math.min(left, width));
    }

    @Override
    public final int clampViewPositionVertical(final View view, final int top) {
        // Returning the current top blocks all vertical movement.
        return view.getTop();
    }
}
