/*
 * Moves the view with the finger by adding each raw-coordinate movement to its translation. The
 * start point, the last point and a dragging flag are kept on ActivityImg. Movement under SLOP on
 * both axes is not yet a drag, and the listener returns false for it, so the view's own click
 * handling still sees a tap.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import status.urdu.com.urdustatus.ActivityImg;

/**
 * Dragging ActivityImg's poem moves it with the finger; a touch that does not move is left to the
 * tap (the click listener).
 */
public final class TouchListener implements View.OnTouchListener {
    /**
     * Raw coordinates are screen pixels, so a finger may wander up to 9 px on each axis and still
     * count as a tap.
     */
    private static final float SLOP = 10f;
    public final ActivityImg activity;

    public TouchListener(ActivityImg activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN -> {
                activity.touchStartX = activity.touchLastX = event.getRawX();
                activity.touchStartY = activity.touchLastY = event.getRawY();
                activity.isDragging = false;
                // Not consumed, so the view keeps tracking the press for its click listener.
                return false;
            }
            case MotionEvent.ACTION_MOVE -> {
                float x = event.getRawX();
                float y = event.getRawY();
                if (!activity.isDragging && Math.abs(x - activity.touchStartX) < SLOP && Math.abs(y - activity.touchStartY) < SLOP) {
                    return false;
                }
                activity.isDragging = true;
                // The deltas are taken from the last point, not the start, so each move adds only
                // its own distance; e.g. last x 100, now 115, shifts the view by 15.
                view.setTranslationX(view.getTranslationX() + x - activity.touchLastX);
                view.setTranslationY(view.getTranslationY() + y - activity.touchLastY);
                activity.touchLastX = x;
                activity.touchLastY = y;
                return true;
            }
            default -> {
                boolean dragged = activity.isDragging;
                activity.isDragging = false;
                // Returning true after a drag consumes the up event, so no click fires; after a
                // plain tap it returns false.
                return dragged;
            }
        }
    }
}
